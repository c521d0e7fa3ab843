package cc.ralnenex.sdk.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image from a url or path into an ImageView, through Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String path) {
        load(imageView, path);
    }
}
