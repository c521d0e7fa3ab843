/*
 * Response type that adds a data object to BaseResponse, carrying an upload key, token and URL.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;

public final class QiniuUploadDto extends BaseResponse {

    @SerializedName("data")
    private UploadResult data;

    public final UploadResult getData() {
        return data;
    }

    public final void setData(UploadResult uploadResult) {
        data = uploadResult;
    }

    /**
     * A non-static inner class, so an instance created in code needs an enclosing one, as in
     * dto.new UploadResult(). key and url use Gson's default names, while token is named
     * explicitly.
     */
    public final class UploadResult {
        private String key;

        @SerializedName("token")
        private String token;

        private String url;

        public final String getKey() {
            return key;
        }

        public final String getToken() {
            return token;
        }

        public final String getUrl() {
            return url;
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
