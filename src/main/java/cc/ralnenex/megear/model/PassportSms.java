/*
 * Holds a code URL and a validation key as strings, each field annotated with a snake_case name,
 * with plain getters and setters and no checks.
 */
package cc.ralnenex.megear.model;

import com.google.gson.a.c_2;

public class PassportSms {
    @c_2(a = "code_url")
    private String codeUrl;
    @c_2(a = "validate_key")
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
