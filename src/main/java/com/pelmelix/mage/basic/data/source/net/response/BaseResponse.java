/*
 * Holds the fields common to every HTTP JSON response, which Gson fills from the keys code,
 * success and message.
 */
package com.pelmelix.mage.basic.data.source.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * 描述:
 * Http请求结果的公共返回参数
 */

public class BaseResponse {

    @SerializedName( value = "code")
    private String apiCode;

    /**
     * Boxed Boolean, so it stays null when the response has no success key; callers unboxing
     * getSuccess() must check for null first.
     */
    @SerializedName(value = "success")
    private Boolean success;

    @SerializedName(value = "message")
    private String apiMessage;

    public final String getApiCode() {
        return this.apiCode;
    }

    public final void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public final String getApiMessage() {
        return this.apiMessage;
    }

    public final void setApiMessage(String apiMessage) {
        this.apiMessage = apiMessage;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
