// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.util.ArrayList;
import java.util.List;

public class DeleteMultiObjectRequest extends CosXmlRequest {
    private final List<String> keys;

    public DeleteMultiObjectRequest(String bucket, List<String> keys) {
        super(bucket);
        this.keys = new ArrayList<>(keys);
    }

    public List<String> getKeys() {
        return keys;
    }
}
