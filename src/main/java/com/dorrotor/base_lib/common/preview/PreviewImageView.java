/*
 * A single gallery page that stacks a zoomable PhotoView over an error panel and shows one or the
 * other. Tapping the visible error panel calls the registered ReloadPicListener, so the page's
 * owner can retry the image load.
 */
package com.dorrotor.base_lib.common.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PreviewImageView extends LinearLayout implements View.OnClickListener {
    private PhotoView photoView;
    private LinearLayout llErrorPage;
    private View view;
    private ReloadPicListener onReloadListener;


    public PreviewImageView(Context context) {
        this(context, null);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PreviewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout directly into this LinearLayout, so
        // the lookups below search that attached tree.
        view = inflate(context, R.layout.base_activity_preview, this);
        llErrorPage = (LinearLayout) view.findViewById(R.id.ll_error_page);
        photoView = (PhotoView) view.findViewById(R.id.photoView);
        // Only the error panel gets a click listener; the PhotoView keeps its own touch handling
        // for zoom.
        llErrorPage.setOnClickListener(this);
    }

    public PhotoView getPhotoView() {
        return photoView;
    }


    public void showErrorPage() {
        llErrorPage.setVisibility(VISIBLE);
        photoView.setVisibility(GONE);
    }

    public void showContentPage() {
        photoView.setVisibility(VISIBLE);
        llErrorPage.setVisibility(GONE);
    }


    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // Taps are ignored while no listener is registered, so the view is usable before
        // setOnReloadListener is called.
        if (onReloadListener == null) {
            return;
        }
        if (v.getId() == R.id.ll_error_page) {
            onReloadListener.doInReload();
        }
    }



    public void setOnReloadListener(ReloadPicListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public interface ReloadPicListener {
        void doInReload();
    }
}
