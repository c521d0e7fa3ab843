/*
 * Holds an app update record mapped by Gson: change log, download path, latest version and a
 * forced flag. Absent keys keep the defaults, which are empty strings and false.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

public final class UpdateInfo {
    public final Boolean isForce() {
        return this.isForce;
    }

    public final String getChangeLog() {
        return this.changeLog;
    }

    public final String getDlPath() {
        return this.dlPath;
    }

    public final String getLatestVersion() {
        return this.latestVersion;
    }

    public final void setForce(Boolean isForce) {
        this.isForce = isForce;
    }

    public final void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }


    public final void setDlPath(String dlPath) {
        this.dlPath = dlPath;
    }

    public final void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    @SerializedName(value = "change_log")
    private String changeLog = "";
    @SerializedName(value = "dl_path")
    private String dlPath = "";
    @SerializedName(value = "latest_version")
    private String latestVersion = "";
    /**
     * Boxed Boolean, so a JSON null stores null here and isForce() then returns null; unboxing
     * that result throws NullPointerException.
     */
    @SerializedName(value = "is_forced")
    private Boolean isForce = false;

}
