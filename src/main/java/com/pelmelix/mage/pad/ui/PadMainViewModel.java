/*
 * Holds the connection screen's status code, progress, status text and subtitle for data binding.
 * Every setter stores its value and then calls notifyChange. That tells observers that all bound
 * properties may have changed, not just the one that was set.
 */
package com.pelmelix.mage.pad.ui;

import android.databinding.BaseObservable;

public final class PadMainViewModel extends BaseObservable {

    private int statusCode;
    private float progress;
    /**
     * Status starts as placeholder text, so the view shows something before the first setStatus;
     * subtitle starts empty.
     */
    private String status = "连接中...";
    private String subtitle = "";

    public final void setStatusCode(int value) {
        statusCode = value;
        notifyChange();
    }

    public final void setProgress(float value) {
        progress = value;
        notifyChange();
    }

    public final void setStatus(String value) {
        status = value;
        notifyChange();
    }


    public final void setSubtitle(String value) {
        subtitle = value;
        notifyChange();
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final float getProgress() {
        return progress;
    }

    public final String getStatus() {
        return status;
    }

    public final String getSubtitle() {
        return subtitle;
    }
}
