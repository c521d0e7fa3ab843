/*
 * Response carrying an UpdateInfo under the data key, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.UpdateInfo;

import com.google.gson.annotations.SerializedName;

public final class UpdateInfoDto extends BaseDto {
    @SerializedName("data")
    private UpdateInfo data;

    public final UpdateInfo getData() {
        return this.data;
    }

    public final void setData(UpdateInfo data) {
        this.data = data;
    }
}
