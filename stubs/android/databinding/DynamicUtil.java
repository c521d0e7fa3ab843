// Stand-in for android.databinding.DynamicUtil of the Android data binding runtime (not served by any
// registry).
package android.databinding;

public class DynamicUtil {

    /** A boxed value as a primitive, null read as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** A boxed value as a primitive, null read as 0. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
