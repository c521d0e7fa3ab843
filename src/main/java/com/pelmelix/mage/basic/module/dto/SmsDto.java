/*
 * Gson response body whose "data" object becomes a PassportSms; unlike most DTOs here, the class
 * and its accessors are not final.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.PassportSms;

/**
 * Description: 短信
 */
public class SmsDto extends BaseResponse{

    /** data */
    @SerializedName("data")
    private PassportSms data;

    public PassportSms getData() {
        return data;
    }

    public void setData(PassportSms data) {
        this.data = data;
    }
}
