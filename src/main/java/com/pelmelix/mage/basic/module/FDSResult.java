/*
 * Plain mutable holder for an object-storage upload grant: expiry, access key id, signature,
 * object name and bucket name. No field carries a serialized name, so under Gson's default naming
 * the JSON keys must match the field names exactly, for example accessKeyId.
 */
package com.pelmelix.mage.basic.module;

public class FDSResult {
    private long expires;
    private String accessKeyId;
    private String signature;
    private String objectName;//对象名字
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public long getExpires() {
        return expires;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
