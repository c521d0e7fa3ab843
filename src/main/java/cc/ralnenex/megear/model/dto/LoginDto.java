/*
 * Login response whose data object holds an update flag and two session strings, with code and
 * message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.google.gson.annotations.SerializedName;

public final class LoginDto extends BaseDto {
    @SerializedName("data")
    private LoginDto.LoginResult data;

    public final LoginDto.LoginResult getData() {
        return this.data;
    }

    public final void setData(LoginDto.LoginResult data) {
        this.data = data;
    }

    public final class LoginResult {
        /**
         * Read from need_update_info; as a primitive int it is 0 when the key is absent.
         */
        @SerializedName("need_update_info")
        private int needUpdateInfo;

        /**
         * Read from session_id, separate from the session field below.
         */
        @SerializedName("session_id")
        private String sessionId;

        /**
         * No annotation, so Gson reads this from the JSON key session.
         */
        private String session;

        public final int getNeedUpdateInfo() {
            return this.needUpdateInfo;
        }

        public final String getSession() {
            return this.session;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public final void setNeedUpdateInfo(int needUpdateInfo) {
            this.needUpdateInfo = needUpdateInfo;
        }

        public final void setSession(String session) {
            this.session = session;
        }

        public final void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }

}
