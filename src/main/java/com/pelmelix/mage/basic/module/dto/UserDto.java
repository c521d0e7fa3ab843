package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.User;

/**
 * Response of api/me: the signed-in user under `data`.
 */
public final class UserDto extends BaseResponse {

    @SerializedName("data")
    private User user;

    public final User getUser() {
        return user;
    }
}
