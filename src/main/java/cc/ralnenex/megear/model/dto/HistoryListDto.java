/*
 * Response whose data field Gson fills with a list of History records; code and message come from
 * BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.db.History;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HistoryListDto extends BaseDto {
    @SerializedName("data")
    private List<History> data;

    public final List<History> getData() {
        return this.data;
    }

    public final void setData(List<History> data) {
        this.data = data;
    }
}
