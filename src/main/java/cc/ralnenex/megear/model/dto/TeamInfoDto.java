/*
 * Response carrying a TeamInfo under the data key, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import cc.ralnenex.megear.model.TeamInfo;

import com.google.gson.annotations.SerializedName;

public final class TeamInfoDto extends BaseDto {
    @SerializedName("data")
    private TeamInfo data;

    public final TeamInfo getData() {
        return this.data;
    }

    public final void setData(TeamInfo data) {
        this.data = data;
    }
}
