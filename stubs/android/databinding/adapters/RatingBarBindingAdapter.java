// Stand-in for android.databinding.adapters.RatingBarBindingAdapter of the Android data binding
// runtime (not served by any registry).
package android.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
