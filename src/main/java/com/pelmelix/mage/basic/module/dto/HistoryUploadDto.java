/*
 * Gson response body whose "data" object carries one id, read into DataBean.workoutId.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;

public final class HistoryUploadDto extends BaseResponse {

    /**
     * Has no SerializedName, so Gson's default naming reads it from the key "data".
     */
    private DataBean data;

    public final DataBean getData() {
        return data;
    }

    public final void setData(DataBean data) {
        this.data = data;
    }

    public static final class DataBean{
        /**
         * JSON "id" lands in workoutId, which stays 0 when the key is absent.
         */
        @SerializedName("id")
        private long workoutId;

        public final long getWorkoutId() {
            return workoutId;
        }

        public final void setWorkoutId(long workoutId) {
            this.workoutId = workoutId;
        }
    }
}
