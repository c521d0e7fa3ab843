/*
 * Response carrying a single CourseInfo under the data key, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.CourseInfo;

import com.google.gson.annotations.SerializedName;

public final class CourseDto extends BaseDto {
    @SerializedName("data")
    private CourseInfo data;

    public final CourseInfo getData() {
        return this.data;
    }

    public final void setData(CourseInfo data) {
        this.data = data;
    }
}
