/*
 * Subclass of PhotoUploader that passes the context up and exposes getObjectUrl(bucket, key) under
 * the name getOssUrl.
 */
package com.pellato.base.util.oss;

import android.content.Context;

import unnamed.PhotoUploader;

/**
 * 对象存储服务：上传图片，并由存储空间与对象名得到访问地址。
 */
public class OssService extends PhotoUploader {

    public OssService(Context context) {
        super(context);
    }

    /**
     * 对象的访问地址
     */
    public String getOssUrl(String bucket, String key) {
        return getObjectUrl(bucket, key);
    }
}
