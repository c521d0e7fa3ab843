/*
 * Response carrying a PassportSms under the data key, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.PassportSms;

import com.google.gson.annotations.SerializedName;

public class SmsDto extends BaseDto {
    @SerializedName("data")
    private PassportSms data;

    public PassportSms getData() {
        return data;
    }

    public void setData(PassportSms data) {
        this.data = data;
    }
}
