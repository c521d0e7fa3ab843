/*
 * Gson response body whose "data" array is read into History objects, the type from the db package
 * rather than a separate network model.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.db.History;

import java.util.List;

public final class HistoryListDto extends BaseResponse{

    @SerializedName("data")
    private List<History> data;

    public final List<History> getData() {
        return data;
    }

    public final void setData(List<History> data) {
        this.data = data;
    }
}
