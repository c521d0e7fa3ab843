/*
 * Gson response body whose JSON "data" object is read into a single CourseInfo; getData returns
 * null when the key is absent or null.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.CourseInfo;

public final class CourseDto extends BaseResponse{

    @SerializedName("data")
    private CourseInfo data;

    public final CourseInfo getData() {
        return data;
    }

    public final void setData(CourseInfo data) {
        this.data = data;
    }
}
