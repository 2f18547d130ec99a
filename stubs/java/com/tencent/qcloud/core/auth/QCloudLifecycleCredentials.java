// Stand-in for Tencent Cloud's credential classes (qcloud-foundation, not served), used by the COS
// stand-in to get temporary keys before each request.
package com.tencent.qcloud.core.auth;

/**
 * Temporary keys that hold for a time.
 */
public interface QCloudLifecycleCredentials {
    String getSessionToken();

    boolean isValid();
}
