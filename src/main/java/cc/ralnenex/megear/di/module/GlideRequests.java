/*
 * A RequestManager subclass that hands out GlideRequest builders. as constructs a GlideRequest
 * directly, while asBitmap, asDrawable and load cast the builders returned by the superclass.
 * setRequestOptions wraps any options that are not GlideOptions, so options passing through it are
 * stored as GlideOptions.
 */
package cc.ralnenex.megear.di.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // For example, a plain RequestOptions with centerCrop set is applied onto a new
        // GlideOptions, which keeps centerCrop. A GlideOptions argument is passed on unchanged.
        super.setRequestOptions(!(options instanceof GlideOptions) ? new GlideOptions().apply(options) : options);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest)super.asBitmap();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest)super.asDrawable();
    }

    public GlideRequest<Drawable> load(Object bitmap) {
        return (GlideRequest)super.load(bitmap);
    }

    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // The builder is bound to this manager, its Glide instance and its context, with
        // resourceClass as the type it transcodes to.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    /**
     * b(Class) forwards to as and b(Object) to load; c returns asDrawable and d returns asBitmap,
     * all typed as RequestBuilder.
     */
    public RequestBuilder b(Class resourceClass) {
        return as(resourceClass);
    }

    public RequestBuilder b(Object bitmap) {
        return load(bitmap);
    }

    public RequestBuilder c() {
        return asDrawable();
    }

    public RequestBuilder d() {
        return asBitmap();
    }

}
