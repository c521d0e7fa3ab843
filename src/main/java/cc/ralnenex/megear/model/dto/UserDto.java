/*
 * Gson fills user from the response's data field; getUser returns null when that field is absent.
 */
package cc.ralnenex.megear.model.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.module.User;

/**
 * Response carrying one user under `data`.
 */
public final class UserDto extends BaseDto {
    @SerializedName("data")
    private User user;

    public final User getUser() {
        return this.user;
    }
}
