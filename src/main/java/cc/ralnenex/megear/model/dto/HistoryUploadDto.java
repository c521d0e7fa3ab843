/*
 * Response to an upload whose data object carries the server's id for the workout.
 */
package cc.ralnenex.megear.model.dto;

import com.google.gson.annotations.SerializedName;

public final class HistoryUploadDto extends BaseDto {
    /**
     * Without an annotation Gson reads this from the JSON key data, same as the field name.
     */
    private HistoryUploadDto.DataBean data;

    public final HistoryUploadDto.DataBean getData() {
        return this.data;
    }

    public final void setData(HistoryUploadDto.DataBean data) {
        this.data = data;
    }

    public static final class DataBean {

        /**
         * JSON key id maps here; a missing id leaves 0, the default of a primitive long.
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
