// Stand-in for cc.ralnenex.sdk.glideview.GlideImageLoader, the image-loading helper of the maker's
// SDK that the data bindings call (the SDK is not in the tree and no registry serves it). It hands
// the work to Glide, which is served.
package cc.ralnenex.sdk.glideview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    /** Loads url into view, showing placeholder while it loads and error when it fails. */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }

    public static void load(ImageView view, String url, Drawable placeholder, Drawable error) {
        loadImage(view, url, placeholder, error);
    }

    /** As loadImage, but with no url the default drawable is shown at once. */
    public static void loadImageWithDefault(ImageView view, String url, Drawable placeholder, Drawable defaultDrawable) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(defaultDrawable);
            return;
        }
        loadImage(view, url, placeholder, defaultDrawable);
    }

    /** Loads an avatar cropped to a circle. */
    public static void loadAvatar(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error).circleCrop()).into(view);
    }
}
