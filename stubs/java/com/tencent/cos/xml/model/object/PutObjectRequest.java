// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml.model.object;

import android.net.Uri;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * Uploads a local file, given by path or by content Uri, under a key.
 */
public class PutObjectRequest extends CosXmlRequest {
    private final String key;
    private final String srcPath;
    private final Uri srcUri;
    private CosXmlProgressListener progressListener;

    public PutObjectRequest(String bucket, String key, String srcPath) {
        super(bucket);
        this.key = key;
        this.srcPath = srcPath;
        this.srcUri = null;
    }

    public PutObjectRequest(String bucket, String key, Uri srcUri) {
        super(bucket);
        this.key = key;
        this.srcPath = null;
        this.srcUri = srcUri;
    }

    public String getKey() {
        return key;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public Uri getSrcUri() {
        return srcUri;
    }

    public void setProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public CosXmlProgressListener getProgressListener() {
        return progressListener;
    }
}
