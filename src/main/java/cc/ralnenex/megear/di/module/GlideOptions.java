package cc.ralnenex.megear.di.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * Narrows each RequestOptions setter so that it returns GlideOptions and chains keep that type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Each public setter calls the inherited method through super, never the overrides below.
     */
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.p();
    }

    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.b(sizeMultiplier);
    }

    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.b(width, height);
    }

    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.d(drawable);
    }

    public final GlideOptions diskCacheStrategy(com.bumptech.glide.c.b.h diskCacheStrategy) {
        return (GlideOptions) super.b(diskCacheStrategy);
    }

    public final GlideOptions downsample(com.bumptech.glide.c.d.a.k downsampleStrategy) {
        return (GlideOptions) super.b(downsampleStrategy);
    }

    public final GlideOptions signature(com.bumptech.glide.c.h key) {
        return (GlideOptions) super.b(key);
    }

    public final <T> GlideOptions set(com.bumptech.glide.c.i<T> option, T value) {
        return (GlideOptions) super.b(option, value);
    }

    public final GlideOptions transform(com.bumptech.glide.c.m<Bitmap> transformation) {
        return (GlideOptions) super.b(transformation);
    }

    public final GlideOptions apply(RequestOptions options) {
        return (GlideOptions) super.b(options);
    }

    public final GlideOptions priority(com.bumptech.glide.i priority) {
        return (GlideOptions) super.b(priority);
    }

    public final GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.b(resourceClass);
    }

    public final GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.d(skipMemoryCache);
    }

    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.o();
    }

    public final GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.c(drawable);
    }

    public final GlideOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideOptions) super.c(useAnimationPool);
    }

    /**
     * These overrides route the inherited names back to the typed methods. A call through a plain
     * RequestOptions reference therefore still returns GlideOptions.
     */
    @Override
    public RequestOptions b(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    /**
     * The parameters are passed straight through unchanged.
     */
    @Override
    public RequestOptions b(int width, int height) {
        return override(width, height);
    }

    @Override
    public RequestOptions b(com.bumptech.glide.c.b.h diskCacheStrategy) {
        return diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public RequestOptions b(com.bumptech.glide.c.d.a.k downsampleStrategy) {
        return downsample(downsampleStrategy);
    }

    @Override
    public RequestOptions b(com.bumptech.glide.c.h key) {
        return signature(key);
    }

    /**
     * The raw parameter types let these overrides match the inherited signatures. Type checking of
     * option against value happens only in set().
     */
    @Override
    public RequestOptions b(com.bumptech.glide.c.i option, Object value) {
        return set(option, value);
    }

    @Override
    public RequestOptions b(com.bumptech.glide.c.m transformation) {
        return transform(transformation);
    }

    @Override
    public RequestOptions b(RequestOptions options) {
        return apply(options);
    }

    @Override
    public RequestOptions b(com.bumptech.glide.i priority) {
        return priority(priority);
    }

    @Override
    public RequestOptions b(Class resourceClass) {
        return decode(resourceClass);
    }

    public final GlideOptions centerCrop() {
        return (GlideOptions) super.n();
    }

    @Override
    public RequestOptions c(Drawable drawable) {
        return fallback(drawable);
    }

    @Override
    public RequestOptions c(boolean useAnimationPool) {
        return useAnimationPool(useAnimationPool);
    }

    /**
     * Clone goes through cloneOptions, so the copy is also a GlideOptions.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    public final GlideOptions fitCenter() {
        return (GlideOptions) super.m();
    }

    @Override
    public RequestOptions d(Drawable drawable) {
        return placeholder(drawable);
    }

    @Override
    public RequestOptions d(boolean skipMemoryCache) {
        return skipMemoryCache(skipMemoryCache);
    }

    public final GlideOptions centerInside() {
        return (GlideOptions) super.l();
    }

    public final GlideOptions circleCrop() {
        return (GlideOptions) super.k();
    }

    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.j();
    }

    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.i();
    }

    /**
     * Each of the no-argument overrides below delegates to its named counterpart. The named
     * counterpart then calls super, so the pair cannot recurse.
     */
    @Override
    public RequestOptions i() {
        return optionalFitCenter();
    }

    @Override
    public RequestOptions j() {
        return optionalCenterCrop();
    }

    @Override
    public RequestOptions k() {
        return circleCrop();
    }

    @Override
    public RequestOptions l() {
        return centerInside();
    }

    @Override
    public RequestOptions m() {
        return fitCenter();
    }

    @Override
    public RequestOptions n() {
        return centerCrop();
    }

    @Override
    public RequestOptions o() {
        return dontAnimate();
    }

    /**
     * p() and cloneOptions() delegate to each other only through super, which prevents infinite
     * recursion.
     */
    @Override
    public RequestOptions p() {
        return cloneOptions();
    }

}
