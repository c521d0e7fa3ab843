/*
 * A Glide RequestBuilder whose setters return GlideRequest for chaining. centerCrop, placeholder,
 * diskCacheStrategy, fitCenter and error each take the builder's mutable options and reuse them
 * when they are already GlideOptions; otherwise they copy them into a new GlideOptions. They then
 * apply the change and store the result in requestOptions. load, apply and cloneRequest call
 * RequestBuilder directly and cast what it returns. The b and d overloads forward to load, apply
 * and cloneRequest.
 */
package cc.ralnenex.megear.di.module;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The constructor is package-private; within the shown code, only GlideRequests.as creates
     * instances this way.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<TranscodeType> centerCrop() {
        // getMutableOptions supplies options this builder may change. A non-GlideOptions value is
        // first applied onto a fresh GlideOptions, so the resulting object written back to
        // requestOptions is always a GlideOptions.
        requestOptions = (this.getMutableOptions() instanceof GlideOptions ? (GlideOptions)this.getMutableOptions() : (new GlideOptions()).apply(requestOptions)).centerCrop();
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        requestOptions = (this.getMutableOptions() instanceof GlideOptions ? (GlideOptions)this.getMutableOptions() : (new GlideOptions()).apply(requestOptions)).placeholder(drawable);
        return this;
    }

    public GlideRequest<TranscodeType> load(Object bitmap) {
        // Any model object accepted by RequestBuilder.load passes straight through, and the
        // returned builder is cast to GlideRequest.
        return (GlideRequest)super.load(bitmap);
    }

    public GlideRequest<TranscodeType> apply(RequestOptions options) {
        return (GlideRequest)super.apply(options);
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        requestOptions = (this.getMutableOptions() instanceof GlideOptions ? (GlideOptions)this.getMutableOptions() : (new GlideOptions()).apply(requestOptions)).diskCacheStrategy(strategy);
        return this;
    }

    public GlideRequest<TranscodeType> fitCenter() {
        requestOptions = (this.getMutableOptions() instanceof GlideOptions ? (GlideOptions)this.getMutableOptions() : (new GlideOptions()).apply(requestOptions)).circleCrop();
        return this;
    }

    public GlideRequest<TranscodeType> error(Drawable drawable) {
        requestOptions = (this.getMutableOptions() instanceof GlideOptions ? (GlideOptions)this.getMutableOptions() : (new GlideOptions()).apply(requestOptions)).error(drawable);
        return this;
    }

    public RequestBuilder b(RequestOptions options) {
        return apply(options);
    }

    public RequestBuilder b(Object bitmap) {
        return load(bitmap);
    }

    /**
     * The copy comes from RequestBuilder.clone and is cast back. clone and d both return their
     * copy through this method.
     */
    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest)super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return this.cloneRequest();
    }

    public RequestBuilder d() {
        return cloneRequest();
    }
}
