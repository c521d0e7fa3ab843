/*
 * Gson data holder for an app update check: a forced-update flag, a change log, the latest version
 * string and a download path.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

public final class UpdateInfo {
    /**
     * isForce is a boxed Boolean that defaults to false when the key is missing. An explicit JSON
     * null, or setForce(null), makes it null, and then unboxing isForce() throws
     * NullPointerException.
     */
    @SerializedName("is_forced")
    private Boolean isForce = false;
    @SerializedName("change_log")
    private String changeLog = "";
    @SerializedName("latest_version")
    private String latestVersion = "";
    @SerializedName("dl_path")
    private String dlPath = "";

    public final String getChangeLog() {
        return this.changeLog;
    }

    public final String getDlPath() {
        return this.dlPath;
    }

    public final String getLatestVersion() {
        return this.latestVersion;
    }

    public final Boolean isForce() {
        return this.isForce;
    }

    public final void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public final void setDlPath(String dlPath) {
        this.dlPath = dlPath;
    }

    public final void setForce(Boolean isForce) {
        this.isForce = isForce;
    }

    public final void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
