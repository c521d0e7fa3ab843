/*
 * Holds the Activity given at construction and returns that same instance from getActivity(), null
 * included.
 */
package com.pelmelix.mage.basic.di.module;

import android.app.Activity;

public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
