/*
 * Response carrying a ValidateInfo under the data key, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.ValidateInfo;

import com.google.gson.annotations.SerializedName;

public class ValidateDto extends BaseDto {
    @SerializedName("data")
    private ValidateInfo data;

    public ValidateInfo getData() {
        return data;
    }

    public void setData(ValidateInfo data) {
        this.data = data;
    }
}
