/*
 * Response to creating a team, carrying a GroupInfo under the data key, with code and message from
 * BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.GroupInfo;

import com.google.gson.annotations.SerializedName;

public final class TeamCreateDto extends BaseDto {
    @SerializedName("data")
    private GroupInfo data;

    public final GroupInfo getData() {
        return this.data;
    }

    public final void setData(GroupInfo data) {
        this.data = data;
    }
}
