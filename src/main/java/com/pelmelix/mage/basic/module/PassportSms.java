/*
 * Holds a code_url and validate_key pair decoded from JSON, exposed as codeUrl and validateKey.
 * The setters let code build the same object without Gson.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

public class PassportSms {
    @SerializedName("code_url")
    private String codeUrl;
    @SerializedName("validate_key")
    private String validateKey;

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getValidateKey() {
        return validateKey;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setValidateKey(String validateKey) {
        this.validateKey = validateKey;
    }
}
