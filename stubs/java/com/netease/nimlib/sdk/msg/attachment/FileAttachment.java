// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

/**
 * A media file with a thumbnail and its size.
 */
public abstract class FileAttachment implements MsgAttachment {
    private final String thumbUrl;
    private final int width;
    private final int height;

    protected FileAttachment(String thumbUrl, int width, int height) {
        this.thumbUrl = thumbUrl;
        this.width = width;
        this.height = height;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject json = new JsonObject();
        json.addProperty("thumbUrl", thumbUrl);
        json.addProperty("width", width);
        json.addProperty("height", height);
        return json.toString();
    }
}
