// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml.model;

/**
 * A request on one bucket. All objects go to the one store of the API server stand-in, so the bucket
 * doesn't change where they go.
 */
public abstract class CosXmlRequest {
    protected CosXmlRequest(String bucket) {
    }
}
