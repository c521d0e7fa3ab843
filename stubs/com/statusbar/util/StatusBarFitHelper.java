package com.statusbar.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Stand-in for the status bar helper library the app was built with (its name is not known):
 * keeps a toolbar clear of a translucent status bar by padding its top by the bar's height.
 */
public final class StatusBarFitHelper {

    private StatusBarFitHelper() {
    }

    public static void fitToolbar(Activity activity, View toolbar) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        if (toolbar.getLayoutParams() != null && toolbar.getLayoutParams().height > 0) {
            toolbar.getLayoutParams().height += height;
        }
    }
}
