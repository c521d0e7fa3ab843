/*
 * Gson response body whose "data" object is read into LoginResult, which holds an int flag and two
 * session strings.
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;

public final class LoginDto extends BaseResponse{

    /** result */
    @SerializedName("data")
    private LoginResult data;

    public final LoginResult getData() {
        return data;
    }

    public final void setData(LoginResult data) {
        this.data = data;
    }

    /**
     * Field keys: need_update_info feeds needUpdateInfo, whose int stays 0 when absent. session
     * has no SerializedName and is read from the key "session" by default naming. session_id feeds
     * sessionId.
     */
    public final class LoginResult{
        /** 是否需要更新信息 */
        @SerializedName("need_update_info")
        private int needUpdateInfo;

        /** session */
        private String session;

        /** session id */
        @SerializedName("session_id")
        private String sessionId;


        public final int getNeedUpdateInfo() {
            return needUpdateInfo;
        }
        public final String getSession() {
            return session;
        }
        public final String getSessionId() {
            return sessionId;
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
