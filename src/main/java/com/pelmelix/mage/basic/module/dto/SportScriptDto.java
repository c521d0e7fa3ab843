/*
 * Gson response body whose "data" object is read into a single SportScript; getData returns null
 * if the key is missing.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.SportScript;

public final class SportScriptDto extends BaseResponse{

    @SerializedName("data")
    private SportScript data;

    public final SportScript getData() {
        return data;
    }

    public final void setData(SportScript data) {
        this.data = data;
    }
}
