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

/**
 * Request manager that returns GlideRequest builders and stores options as GlideOptions.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void a(RequestOptions options) {
        super.a(!(options instanceof GlideOptions) ? new GlideOptions().apply(options) : options);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest)super.d();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest)super.c();
    }

    public GlideRequest<Drawable> load(Object bitmap) {
        return (GlideRequest)super.b(bitmap);
    }

    /**
     * Builds the GlideRequest directly from the manager's fields a and b with this manager as
     * owner.
     */
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }

    /**
     * These overrides route the inherited factory methods to the typed versions, so the results
     * are GlideRequest.
     */
    @Override
    public RequestBuilder b(Class resourceClass) {
        return as(resourceClass);
    }

    @Override
    public RequestBuilder b(Object bitmap) {
        return load(bitmap);
    }

    @Override
    public RequestBuilder c() {
        return asDrawable();
    }

    @Override
    public RequestBuilder d() {
        return asBitmap();
    }

}
