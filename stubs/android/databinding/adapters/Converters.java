// Stand-in for android.databinding.adapters.Converters of the Android data binding runtime (not
// served by any registry).
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    /** A colour bound where a Drawable is wanted. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
