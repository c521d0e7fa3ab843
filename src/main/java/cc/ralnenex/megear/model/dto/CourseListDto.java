/*
 * Response whose data field Gson fills with a list of CourseInfo entries; code and message come
 * from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.CourseInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CourseListDto extends BaseDto {
    @SerializedName("data")
    private List<CourseInfo> data;

    public final List<CourseInfo> getData() {
        return this.data;
    }

    public final void setData(List<CourseInfo> data) {
        this.data = data;
    }
}
