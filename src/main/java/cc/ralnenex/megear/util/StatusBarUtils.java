/*
 * Switches the status bar between light and dark icon modes. When b_2.a() is true, the window goes
 * to b_2.a(window, isLight) alone. When b_2.b() is true, the standard API 23 flags are applied and
 * then b_2.b(window, isLight) is called. Otherwise only the standard flags are set, and below API
 * 23 nothing happens.
 */
package cc.ralnenex.megear.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setStatusBarLightMode(Activity activity, boolean isLight) {
        if (com.b.a.b_2.a()) {
            com.b.a.b_2.a(activity.getWindow(), isLight);
        } else if (com.b.a.b_2.b()) {
            if (Build.VERSION.SDK_INT >= 23) {
                applyStatusBarFlags(activity.getWindow(), isLight);
            }
            com.b.a.b_2.b(activity.getWindow(), isLight);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                applyStatusBarFlags(activity.getWindow(), isLight);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void applyStatusBarFlags(Window window, boolean isLight) {
        // The bar must draw system bar backgrounds, without translucency, for setStatusBarColor to
        // take effect; colour 0 makes it transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);

        // The current flags are read first, so only the light-status-bar bit changes and the other
        // visibility bits are kept.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        window.getDecorView().setSystemUiVisibility(flags);
    }
}
