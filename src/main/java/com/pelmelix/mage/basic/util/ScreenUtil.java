/*
 * Converts dp to pixels, measures views at full screen width and puts an activity's window into
 * fullscreen or immersive mode. The dpToPx overload without a context reads the static appContext,
 * so setAppContext must run first or getScreenDensity throws. getAppCompatActivity unwraps
 * ContextWrapper chains and is used by both the action bar path and the window path of
 * setFullScreen.
 */
package com.pelmelix.mage.basic.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {

  /**
   * Returns -1 instead of throwing when context is null, and keeps the fraction: 16 dp at density
   * 2.0 gives 32.0.
   */
  public static float dpToPx(Context context, float dp) {
    if (context == null) {
      return -1;
    }
    final float scale = context.getResources().getDisplayMetrics().density;
    return dp * scale;
  }


  public static int dpToPx(float dp) {
    // Adding 0.5f before the int cast rounds positive results to the nearest integer: 3 dp at
    // density 1.5 is 4.5, plus 0.5 gives 5.
    return (int) (dp * getScreenDensity(getAppContext()) + 0.5f);
  }

  public static int measureViewHeight(View v) {
    // Width is forced to exactly the screen width and height is left unspecified, so the result is
    // the height the view wants when it is laid out edge to edge; this replaces any earlier
    // measurement of v.
    v.measure(View.MeasureSpec.makeMeasureSpec(
        getScreenWidth(v.getContext()),
        View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED));
    return v.getMeasuredHeight();
  }

  /**
   * Shared by every static caller and null until setAppContext is called.
   */
  private static Context appContext;

  public static Context getAppContext() {
    return appContext;
  }

  public static void setAppContext(Context appContext) {
    com.pelmelix.mage.basic.util.ScreenUtil.appContext = appContext;
  }

  @SuppressLint("RestrictedApi")
  public static void setFullScreen(Context context, boolean hideSupportActionBar, boolean setFullScreen) {
    if (hideSupportActionBar) {
      AppCompatActivity activity = getAppCompatActivity(context);
      if (activity != null) {
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
          ab.setShowHideAnimationEnabled(false);
          ab.hide();
        }
      }
    }
    if (setFullScreen) {
      Window window;
      // Any Activity, including FragmentActivity, supplies its window directly; only other
      // contexts are unwrapped, and if no AppCompatActivity is found the fullscreen flag is
      // skipped without error.
      if (context instanceof android.support.v4.app.FragmentActivity) {
        window = ((android.support.v4.app.FragmentActivity) context).getWindow();
      }
      else if (context instanceof Activity) {
        window = ((Activity) context).getWindow();
      }
      else {
        AppCompatActivity activity = getAppCompatActivity(context);
        if (activity == null) {
          return;
        }
        window = activity.getWindow();
      }
      window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels;
  }

  public static float getScreenDensity(Context context) {
    if (context == null) {
      throw new NullPointerException("ScreenUtil context is null,ScreenUtil need init before using it");
    }
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    return dm.density;
  }

  public static void setImmersiveMode(Context context) {
    // context must be an Activity, since both branches cast it.
    if (Build.VERSION.SDK_INT >= 19) {
      //for new api versions.
      View decorView = ((Activity) context).getWindow().getDecorView();
      // The whole visibility mask is replaced rather than OR'd, so flags set earlier on the decor
      // view are cleared; IMMERSIVE_STICKY keeps the navigation bar hidden again after a swipe
      // reveals it.
      int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
      decorView.setSystemUiVisibility(uiOptions);
    }
    else {
      int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
  }

  @Nullable
  public static AppCompatActivity getAppCompatActivity(Context context) {
    if (context == null) {
      return null;
    }
    else if (context instanceof AppCompatActivity) {
      return (AppCompatActivity) context;
    }
    else if (context instanceof ContextWrapper) {
      ContextWrapper contextWrapper = (ContextWrapper) context;
      return getAppCompatActivity(contextWrapper.getBaseContext());
    }
    return null;
  }
}
