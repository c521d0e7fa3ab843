/*
 * Common response envelope holding the code and message that Gson fills, turned into a numeric
 * code and display text through ApiException.
 */
package cc.ralnenex.megear.model.dto;

import android.text.TextUtils;

import cc.ralnenex.megear.error.ApiException;

import com.google.gson.annotations.SerializedName;

public class BaseDto {
    @SerializedName("code")
    private String apiCode;

    @SerializedName("message")
    private String apiMessage;

    public int getApiCode() {
        // When code is null or empty, the message text itself is handed to parseErrorCode.
        return ApiException.parseErrorCode(TextUtils.isEmpty(apiCode) ? apiMessage : apiCode);
    }

    public String getApiMessage() {
        int code = getApiCode();
        // -1 means the code could not be recognised, so the server's own message is preferred
        if (code == -1 && !TextUtils.isEmpty(apiMessage)) return apiMessage;

        // A known code's local text is preferred; if the lookup gives nothing, the server message
        // is returned, which may itself be null.
        String message = ApiException.messageForCode(code);
        return TextUtils.isEmpty(message) ? apiMessage : message;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public void setApiMessage(String apiMessage) {
        this.apiMessage = apiMessage;
    }
}
