// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
