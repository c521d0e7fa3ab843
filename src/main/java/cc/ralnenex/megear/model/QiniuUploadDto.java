/*
 * Wraps an upload response: Gson fills data from the JSON "data" field with an UploadResult
 * holding a key, a token and a url, alongside whatever BaseDto adds.
 */
package cc.ralnenex.megear.model;

import cc.ralnenex.megear.model.dto.BaseDto;

import com.google.gson.annotations.SerializedName;

public final class QiniuUploadDto extends BaseDto {
    @SerializedName("data")
    private UploadResult data;

    public final UploadResult getData() {
        return this.data;
    }

    public final void setData(UploadResult data) {
        this.data = data;
    }

    /**
     * This is an inner, non-static class, so code that builds one directly needs an enclosing
     * QiniuUploadDto. key and url carry no SerializedName and use their field names.
     */
    public final class UploadResult {
        private String key;
        @SerializedName("token")
        private String token;
        private String url;

        public final String getKey() {
            return this.key;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setKey(String key) {
            this.key = key;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }

}
