/*
 * Plain mutable holder for five values, an access key id, bucket name, object name, signature and
 * a long expires, with no annotations or logic. Every field starts null or 0 until its setter
 * runs, and nothing here checks or converts the expires value.
 */
package cc.ralnenex.megear.model;

public class FDSResult {
    private String accessKeyId;
    private String bucketName;
    private long expires;
    private String objectName;
    private String signature;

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
