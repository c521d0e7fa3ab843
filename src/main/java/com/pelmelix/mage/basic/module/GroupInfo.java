/*
 * Group session data decoded from JSON: session_id becomes sessionId, and the server's invite_code
 * is exposed as groupNo, so those two names refer to the same value.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("invite_code")
    private String groupNo;

    public final String getGroupNo() {
        return this.groupNo;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
