/*
 * Extends Glide's RequestOptions so that chained setters return GlideOptions instead of plain
 * RequestOptions. Each final method calls the superclass version of the same name and casts the
 * result. The short-named methods b, c, d and i through p forward to these typed methods while
 * declaring RequestOptions as their return type. GlideRequest and GlideRequests turn plain
 * RequestOptions into this type by applying them onto a new GlideOptions.
 */
package cc.ralnenex.megear.di.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * The copy comes from RequestOptions.clone, and the cast requires its runtime class to remain
     * GlideOptions. Both clone and p route through this method.
     */
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.clone();
    }

    /**
     * Scales the size the resource is loaded at; for example, 0.5 on a 400×300 target loads the
     * image at 200×150.
     */
    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Fixes the load size in pixels; for example, override(200, 100) requests 200×100 regardless
     * of the target view's size.
     */
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    public final GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    public final GlideOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    public final GlideOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideOptions) super.signature(key);
    }

    /**
     * The type parameter T ties the value's type to the Option, so a mismatched value is rejected
     * at compile time.
     */
    public final <T> GlideOptions set(com.bumptech.glide.load.Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    public final GlideOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    public final GlideOptions apply(RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    public final GlideOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    public final GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * Passing true makes the request bypass the in-memory LRU resource cache that CacheGlideModule
     * configures.
     */
    public final GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    public final GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    public final GlideOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideOptions) super.useAnimationPool(useAnimationPool);
    }

    /**
     * Each b overload forwards to the typed setter with the same parameters; this one, b(float),
     * goes to sizeMultiplier.
     */
    public RequestOptions b(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    public RequestOptions b(int width, int height) {
        return override(width, height);
    }

    public RequestOptions b(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return diskCacheStrategy(diskCacheStrategy);
    }

    public RequestOptions b(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return downsample(downsampleStrategy);
    }

    public RequestOptions b(com.bumptech.glide.load.Key key) {
        return signature(key);
    }

    /**
     * Option is taken raw here, so, unlike set, the value's type is not checked against the option
     * at compile time.
     */
    public RequestOptions b(com.bumptech.glide.load.Option option, Object value) {
        return set(option, value);
    }

    /**
     * The raw Transformation is passed to transform(Transformation<Bitmap>) as an unchecked
     * conversion.
     */
    public RequestOptions b(com.bumptech.glide.load.Transformation transformation) {
        return transform(transformation);
    }

    public RequestOptions b(RequestOptions options) {
        return apply(options);
    }

    public RequestOptions b(com.bumptech.glide.Priority priority) {
        return priority(priority);
    }

    public RequestOptions b(Class resourceClass) {
        return decode(resourceClass);
    }

    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * c(Drawable) forwards to fallback, and c(boolean) below forwards to useAnimationPool.
     */
    public RequestOptions c(Drawable drawable) {
        return fallback(drawable);
    }

    public RequestOptions c(boolean useAnimationPool) {
        return useAnimationPool(useAnimationPool);
    }

    /**
     * Narrows Object's clone to return GlideOptions and delegates to cloneOptions, so all copies
     * share one path.
     */
    @Override
    public GlideOptions clone() {
        return cloneOptions();
    }

    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    /**
     * d(Drawable) forwards to placeholder, and d(boolean) below forwards to skipMemoryCache.
     */
    public RequestOptions d(Drawable drawable) {
        return placeholder(drawable);
    }

    public RequestOptions d(boolean skipMemoryCache) {
        return skipMemoryCache(skipMemoryCache);
    }

    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * i, j, k, l, m, n and o forward, in that order, to optionalFitCenter, optionalCenterCrop,
     * circleCrop, centerInside, fitCenter, centerCrop and dontAnimate. p returns a copy through
     * cloneOptions.
     */
    public RequestOptions i() {
        return optionalFitCenter();
    }

    public RequestOptions j() {
        return optionalCenterCrop();
    }

    public RequestOptions k() {
        return circleCrop();
    }

    public RequestOptions l() {
        return centerInside();
    }

    public RequestOptions m() {
        return fitCenter();
    }

    public RequestOptions n() {
        return centerCrop();
    }

    public RequestOptions o() {
        return dontAnimate();
    }

    public RequestOptions p() {
        return cloneOptions();
    }

}
