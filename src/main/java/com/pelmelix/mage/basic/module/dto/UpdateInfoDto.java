/*
 * Gson response body whose "data" object is read into UpdateInfo; the field stays null when the
 * key is absent or JSON null.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.UpdateInfo;

public final class UpdateInfoDto extends BaseResponse{

    @SerializedName("data")
    private UpdateInfo data;

    public final UpdateInfo getData() {
        return data;
    }

    public final void setData(UpdateInfo data) {
        this.data = data;
    }
}
