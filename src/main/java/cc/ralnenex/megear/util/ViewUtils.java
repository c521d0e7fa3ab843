/*
 * Static helpers that set a view's size, visibility and image, load remote images through Glide,
 * and paint text with a vertical gradient. Each helper works directly on the view passed in.
 */
package cc.ralnenex.megear.util;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.di.module.GlideApp;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Hashtable;

public class ViewUtils {
    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();
    
    public static void setWidth(View view, int width){
        // Changes the existing LayoutParams in place and sets them back, which asks the view to
        // lay out again; the view must already have LayoutParams.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
        
    }
    
    public static void setVisible(View view, boolean visible){
        // GONE frees the view's space in the layout, unlike the INVISIBLE that setScanning uses.
        view.setVisibility( visible ? View.VISIBLE : View.GONE);
    }
    
    public static void setImage(ImageView imageView, int resId){
        // -1 clears the image; any other value is taken as a drawable resource id.
        if (resId == -1){
            imageView.setImageBitmap(null);
        }else{
            imageView.setImageResource(resId);
        }
    }
    
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable error){
        // A null or empty url returns early and leaves whatever image the view already shows.
        if (TextUtils.isEmpty(url)) return;

        // Caches both the source and the transformed image on disk; centerCrop fills the view and
        // crops any overflow.
        GlideApp.with(imageView)
            .load((Object) url)
            .placeholder(placeHolder)
            .error(error)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String url, Drawable placeHolder, Drawable error){
        if (TextUtils.isEmpty(url)) return;

        // Same as loadImage except for fitCenter, which scales the whole image to fit inside the
        // view.
        GlideApp.with(imageView)
                .load((Object) url)
                .placeholder(placeHolder)
                .error(error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    
    
    public static void applyGradient(TextView textView, int startColor, int endColor){
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // The gradient runs top to bottom over one line's height (bottom minus top of the font
        // metrics), and MIRROR reflects it beyond that height.
        float height = fm.bottom - fm.top;
        LinearGradient lg = new LinearGradient(0,0,0, height,startColor, endColor, Shader.TileMode.MIRROR);
        // The shader is set on the TextView's own paint, so it stays until something replaces it.
        textView.getPaint().setShader(lg);
    }

    /**
     * The scan screen's radar shows only while a scan runs (the view animates whenever it is shown).
     */
    public static void setScanning(com.calbenor.myblelibrary.ui.view.RadarDiffuseView radar, boolean scanning){
        radar.setVisibility(scanning ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setHeight(View view, int height){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
    
}
