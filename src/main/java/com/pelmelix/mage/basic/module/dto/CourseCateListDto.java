/*
 * Gson response body whose JSON "data" array is read into a list of CourseCate; getData returns
 * null when the key is absent.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.CourseCate;

import java.util.List;

public final class CourseCateListDto extends BaseResponse{

    @SerializedName("data")
    private List<CourseCate> data;

    public final List<CourseCate> getData() {
        return data;
    }

    public final void setData(List<CourseCate> data) {
        this.data = data;
    }
}
