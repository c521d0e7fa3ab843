/*
 * Pairs a validation key with its value, read by Gson from validate_key and validate_value; both
 * stay null when the JSON omits them.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

public class ValidateInfo {
    public String getValidateKey() {
        return validateKey;
    }

    public String getValidateValue() {
        return validateValue;
    }

    public void setValidateKey(String validateKey) {
        this.validateKey = validateKey;
    }

    public void setValidateValue(String validateValue) {
        this.validateValue = validateValue;
    }

    @SerializedName(value = "validate_key")
    private String validateKey;
    @SerializedName(value = "validate_value")
    private String validateValue;
}
