/*
 * Response whose data field Gson fills with a list of CourseCate items; code and message come from
 * BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.CourseCate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CourseCateListDto extends BaseDto {
    /**
     * Stays null when the JSON has no data key.
     */
    @SerializedName("data")
    private List<CourseCate> data;

    public final List<CourseCate> getData() {
        return this.data;
    }

    public final void setData(List<CourseCate> data) {
        this.data = data;
    }
}
