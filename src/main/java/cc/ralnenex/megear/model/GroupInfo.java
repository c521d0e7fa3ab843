/*
 * Gson-mapped pair of a group number and session id; the group number is read from the JSON key
 * invite_code, so the field name differs from the key in the JSON.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {
    @SerializedName(value = "invite_code")
    private String groupNo;

    @SerializedName(value = "session_id")
    private String sessionId;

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
