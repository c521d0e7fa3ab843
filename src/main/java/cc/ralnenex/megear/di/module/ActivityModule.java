/*
 * Holds the Activity given at construction and returns it through a package-private getter that
 * ActivityFactory calls.
 */
package cc.ralnenex.megear.di.module;

import android.app.Activity;

public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return this.activity;
    }
}
