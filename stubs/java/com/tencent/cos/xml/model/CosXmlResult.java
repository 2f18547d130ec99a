// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml.model;

/**
 * A finished request: the URL of the object it concerned.
 */
public class CosXmlResult {
    public final String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public String printResult() {
        return getClass().getSimpleName() + "{accessUrl=" + accessUrl + "}";
    }
}
