/*
 * Response carrying a SportScript under the data key, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.SportScript;

import com.google.gson.annotations.SerializedName;

public final class SportScriptDto extends BaseDto {
    @SerializedName("data")
    private SportScript data;

    public final SportScript getData() {
        return this.data;
    }

    public final void setData(SportScript data) {
        this.data = data;
    }
}
