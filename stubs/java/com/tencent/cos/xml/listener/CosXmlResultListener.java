// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * The end of a request, called on the worker thread that ran it. onFail gets a client exception
 * (the request could not be made) or a service exception (the server refused it).
 */
public interface CosXmlResultListener {
    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);
}
