/*
 * Feeds image URLs to a ViewPager, building a new PreviewImageView for each page and loading its
 * image with Glide. A tap on a page's error panel retries through the same loadPic path. Pages are
 * keyed by the view object itself: instantiateItem returns it, destroyItem removes it and
 * isViewFromObject compares by identity.
 */
package com.dorrotor.base_lib.common.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {
    private List<String> imagesList;

    public PreviewPagerAdapter(List<String> imagesList) {
        this.imagesList = imagesList;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final PreviewImageView previewImageView = new PreviewImageView(container.getContext());
        final PhotoView photoView = previewImageView.getPhotoView();
        // The listener captures this page's position and views, so a retry reloads the same URL
        // into the same PhotoView.
        previewImageView.setOnReloadListener(new PreviewImageView.ReloadPicListener() {
            @Override
            public void doInReload() {
                loadPic(container.getContext(), position, previewImageView, photoView);
            }
        });
        loadPic(container.getContext(), position, previewImageView, photoView);
        container.addView(previewImageView);
        return previewImageView;
    }

    private void loadPic(final Context context, final int position, final PreviewImageView previewImageView,
                         final PhotoView photoView) {
        // Switching back to the content page first clears any error panel left by an earlier
        // failed attempt before the new request starts.
        previewImageView.showContentPage();
        String url = imagesList.get(position);
        // URLs without a query get an image-processing query asking for width 1000 at quality 100.
        // URLs that already contain ? are left unchanged, so no second query string is added.
        if (!url.contains("?")) {
            url += "?x-oss-process=image/resize,w_1000/quality,Q_100";
        }
        // Glide.with rejects a destroyed activity, so in that case the load is skipped and the
        // page stays on its content view with no image.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            previewImageView.showErrorPage();
                            // Returning true marks the failure as handled, so Glide applies no
                            // error handling of its own to the target and the error panel is the
                            // only feedback.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide place the drawable into the PhotoView as
                            // usual.
                            return false;
                        }
                    })
                    .into(photoView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(imagesList);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
