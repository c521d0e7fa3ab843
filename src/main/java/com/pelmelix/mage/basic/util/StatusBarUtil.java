/*
 * Sets the status bar colour, translucency and icon darkness for an activity, choosing by API
 * level between the platform Window calls and StatusBarCompat. setStatusBarWithColor is the entry
 * point: it always applies the font mode first and then a colour or transparency, so the
 * transparent colour written by setWindowLightStatusBar is replaced whenever setStatusBarColor
 * runs after it.
 */
package com.pelmelix.mage.basic.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.statusbar.compat.StatusBarCompat;

public class StatusBarUtil {
  private static int grayColor = Color.parseColor("#BBBBBB");
  private static int whiteColor = Color.parseColor("#FFFFFE");

  private static void setStatusBarAlpha(Activity activity, @FloatRange(from = 0.0, to = 1.0) float alpha) {
    StatusBarCompat.setTranslucent(activity, alpha);

  }

  private static void setStatusBarColor(Activity activity, @ColorInt int color) {
    // On M and above FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be present for setStatusBarColor to
    // take effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = activity.getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
    }
    else {
      StatusBarCompat.setColor(activity, color, 0);
    }

  }

  private static void setStatusBarDarkMode(Activity activity, boolean placeHolder) {
    boolean darkMode = placeHolder;

    // placeHolder is true for dark status bar text. StatusBarCompat's own modes are tried first,
    // and the alternate mode also gets the platform light-status-bar flag on M and above. Below M,
    // with neither mode supported, nothing changes.
    if (StatusBarCompat.supportsPrimaryDarkMode()) {
      StatusBarCompat.setPrimaryDarkMode(activity.getWindow(), darkMode);
    }
    else if (StatusBarCompat.supportsAlternateDarkMode()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setWindowLightStatusBar(activity.getWindow(), darkMode);
      }
      StatusBarCompat.setAlternateDarkMode(activity.getWindow(), darkMode);

    }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      setWindowLightStatusBar(activity.getWindow(), darkMode);

    }
  }


  /**
   * 设置状态栏模式
   *
   * @param activity        activity
   * @param isTranslucent   是否透明
   * @param isDarkFontColor 是否黑色字体
   */
  public static void setStatusBar(Activity activity, boolean isTranslucent, boolean isDarkFontColor) {
    setStatusBarWithColor(activity, isTranslucent, isDarkFontColor, 0);
  }

  /**
   * 设置状态栏模式
   *
   * @param activity        activity
   * @param isTranslucent   是否透明
   * @param isDarkFontColor 是否黑色字体
   * @param color           设置颜色
   */
  public static void setStatusBarWithColor(Activity activity, boolean isTranslucent, boolean isDarkFontColor, int color) {
    if (isTranslucent) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        //使状态栏透明,4.4以下不支持改变状态字体颜色
        setStatusBarDarkMode(activity, isDarkFontColor);
        // A colour of 0 means no colour was chosen, so the bar is made fully transparent instead.
        if (color == 0) {
          //透明
          setStatusBarAlpha(activity, 0);
        }
        else {
          setStatusBarColor(activity, color);
        }
      }
      else {
        setStatusBarDarkMode(activity, isDarkFontColor);
        // Before KitKat the requested colour is ignored: dark text gets whiteColor and light text
        // gets grayColor.
        color = isDarkFontColor ? whiteColor : grayColor;
        setStatusBarColor(activity, color);
      }
    }
    else {
      setStatusBarDarkMode(activity, isDarkFontColor);
      // Without translucency the passed colour is also replaced, so setStatusBar(activity, false,
      // true) yields whiteColor.
      color = isDarkFontColor ? whiteColor : grayColor;
      setStatusBarColor(activity, color);
    }
  }


  @TargetApi(23)
  private static void setWindowLightStatusBar(Window window, boolean darkMode) {
    // requires android M or above
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(0);

    // Only the LIGHT_STATUS_BAR bit is toggled, and other visibility flags already on the decor
    // view are kept.
    int vis = window.getDecorView().getSystemUiVisibility();
    vis = darkMode
        ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // dark font if in dark mode
        : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // light font if in light mode

    window.getDecorView().setSystemUiVisibility(vis);
  }


}
