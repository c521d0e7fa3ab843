/*
 * Converts dp values to pixels from the display density, measures screen width and a view's
 * natural height, and puts an activity's window into full-screen or immersive mode. Helpers that
 * take a Context use it directly, while dp2px reads the density through getAppContext, which
 * returns the application instance. setFullScreen relies on unwrapAppCompatActivity to walk
 * ContextWrapper chains down to the AppCompatActivity whose action bar and window it changes.
 */
package cc.ralnenex.megear.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cc.ralnenex.megear.MyApplication;

public class ScreenUtils {


    /**
     * A null context yields -1 instead of a size; otherwise the result is unrounded, e.g. 10dp at
     * density 2.75 gives 27.5.
     */
    public static float scaleDp(Context context, float dp) {
        if (context == null) {
            return -1;
        }
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        final float scale = ScreenUtils.getDensity(getAppContext());

        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getViewHeight(View view) {
        // The view is measured as exactly screen-wide with unbounded height, so the result is the
        // height its content wants at full screen width.
        int width = View.MeasureSpec.makeMeasureSpec(getScreenWidth(view.getContext()), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        return view.getMeasuredHeight();
    }

    public static Context getAppContext() {
        return MyApplication.getInstance();
    }

    @SuppressLint("RestrictedApi")
    public static void setFullScreen(Context context, boolean hideSupportActionBar, boolean hideStatusBar) {
        if (hideSupportActionBar) {
            // Only an AppCompatActivity has a support action bar; contexts that don't unwrap to
            // one skip this step without error.
            android.support.v7.app.AppCompatActivity compatActivity = unwrapAppCompatActivity(context);
            if (compatActivity != null) {
                android.support.v7.app.ActionBar ab = compatActivity.getSupportActionBar();
                if (ab != null) {
                    // Turning off the show/hide animation first makes hide() take effect at once.
                    ab.setShowHideAnimationEnabled(false);
                    ab.hide();
                }
            }
        }
        if (hideStatusBar) {
            // A plain Activity is used as is; any other context is unwrapped, and if no activity
            // is found the status bar is left alone.
            Activity activity = context instanceof Activity ? (Activity) context : unwrapAppCompatActivity(context);
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            // Passing FLAG_FULLSCREEN as both value and mask sets just that flag and leaves the
            // window's other flags unchanged.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    public static float getDensity(Context context) {
        if (context == null) {
            return -1;
        }
        return context.getResources().getDisplayMetrics().density;
    }

    public static void setImmersiveUi(Context context) {
        // Both branches cast the context to Activity, so callers must pass one; from KitKat on,
        // SYSTEM_UI_FLAG_IMMERSIVE is added so touches don't bring the hidden navigation bar back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION// hide nav bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Recurses through getBaseContext until it reaches an AppCompatActivity or a context that is
     * not a ContextWrapper, returning null in the latter case.
     */
    public static android.support.v7.app.AppCompatActivity unwrapAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof android.support.v7.app.AppCompatActivity) {
            return ((android.support.v7.app.AppCompatActivity)context);
        } else if (context instanceof android.content.ContextWrapper) {
            return unwrapAppCompatActivity(((android.content.ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }
}
