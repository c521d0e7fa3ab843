/*
 * Gson data holder for one member of a team: session id, nickname, sex code and avatar. It
 * implements Serializable so it can be carried by Java serialization, for example in a Bundle.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TeamUser
        implements Serializable {

    /**
     * Only sessionId defaults to an empty string. nickname and avatar stay null when their keys
     * are missing.
     */
    @SerializedName("session_id")
    private String sessionId = "";
    private String nickname;
    private int sex;
    private String avatar;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }
}
