/*
 * Subclasses Glide's RequestManager so that every builder method returns the typed GlideRequest
 * and GlideRequests, which lets calls chain on these types. The overrides only narrow the return
 * types of the superclass methods. setRequestOptions ensures that stored default options are
 * always GlideOptions instances.
 */
package com.dorrotor.base_lib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * Constructor should never be called directly, instead use {@link Glide}, or
     * {@link Glide#with}.
     *
     * @param glide     the {@link Glide} singleton
     * @param lifecycle an {@link com.bumptech.glide.manager.Lifecycle} that can be triggered by
     *                  the {@link android.app.Activity} or {@link android.app.Fragment} this {@link com.bumptech.glide.RequestManager}
     *                  is started and stopped.
     * @param treeNode  A {@link RequestManagerTreeNode}, usually including all the
     *                  {@link com.bumptech.glide.RequestManager}s for an {@link android.app.Activity} and its {@link android.app.Fragment}s.
     */
    public GlideRequests(Glide glide,
           Lifecycle lifecycle,
           RequestManagerTreeNode treeNode,
           Context context) {

        super(glide, lifecycle, treeNode, context);
    }


    /**
     * Every typed request is created here, so the superclass builders (asBitmap, load and others)
     * return GlideRequest objects, which the casts below rely on.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {

        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // The superclass returns this manager, so the cast to GlideRequests holds.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // super.asBitmap() builds its request through as(), so the cast succeeds.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        // Each load overload returns a Drawable request, the same as asDrawable().load(model).
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<File> downloadOnly() {
        // Returns a File request for fetching the source data without decoding it.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    /**
     * Options that are already GlideOptions are stored as they are. Plain RequestOptions are
     * applied onto a new GlideOptions first, so the stored defaults always have the GlideOptions
     * type.
     */
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if( toSet instanceof GlideOptions){
            super.setRequestOptions(toSet);
        }else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
