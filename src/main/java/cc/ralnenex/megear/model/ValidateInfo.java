/*
 * Gson data holder for a key and value pair read from validate_key and validate_value. Both stay
 * null until set.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

public class ValidateInfo {
    @SerializedName("validate_key")
    private String validateKey;
    @SerializedName("validate_value")
    private String validateValue;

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
}
