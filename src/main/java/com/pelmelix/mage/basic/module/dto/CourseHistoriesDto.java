/*
 * Gson response body carrying a "data" array of CourseInfo, the same shape as CourseListDto; the
 * list is null if the key is missing.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.CourseInfo;

import java.util.List;

public final class CourseHistoriesDto extends BaseResponse{

    @SerializedName("data")
    private List<CourseInfo> data;

    public final List<CourseInfo> getData() {
        return data;
    }

    public final void setData(List<CourseInfo> data) {
        this.data = data;
    }
}
