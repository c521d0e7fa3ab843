/*
 * Gson response body whose "data" object is read into ValidateInfo; the class and its accessors
 * are not final, unlike most DTOs here.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.ValidateInfo;

public class ValidateDto extends BaseResponse{

    /** data */
    @SerializedName("data")
    private ValidateInfo data;

    public ValidateInfo getData() {
        return data;
    }

    public void setData(ValidateInfo data) {
        this.data = data;
    }
}
