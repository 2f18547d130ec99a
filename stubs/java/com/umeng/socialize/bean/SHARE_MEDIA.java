// Stand-in for Umeng share (com.umeng.socialize share-core, not served): the share platforms asked about.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
