/*
 * Converts dp to pixels by multiplying by the display density, for example 8 dp at density 2.0
 * gives 16.
 */
package cc.ralnenex.megear.util;

import android.content.Context;

public class DensityUtils {

    public static float dpToPx(Context ctx, float dp) {
        if(ctx == null) {
            return -1;
        }

        return dp * ctx.getResources().getDisplayMetrics().density;
    }
}
