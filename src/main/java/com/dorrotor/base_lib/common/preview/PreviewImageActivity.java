/*
 * Full-screen image gallery reached through a router path. It reads a list of image URLs and a
 * starting position from the launching intent, pages through them with PreviewPagerAdapter, shows
 * a current and total page counter, and can save the current image to the gallery. onCreate runs
 * its steps in a fixed order: parameters first, so an empty or missing list finishes the screen
 * before any view is looked up, then views, listeners and data. The page listener keeps
 * currentIndex in step with the visible page, and save() reads that index to pick which URL to
 * download.
 */
package com.dorrotor.base_lib.common.preview;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

@Route(path = ARouterEx.Base.PREVIEW_IMAGE)
public class PreviewImageActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private TextView tvCurrent;
    private TextView tvTotal;
    private LinearLayout llRootContainer;
    private TextView tvSave;
    private ArrayList<String> previewList;
    /**
     * Starting page taken from the intent; initParams clamps it to the list range.
     */
    private int currentPosition;
    /**
     * Zero-based index of the selected page, written by onPageSelected and read by save().
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle ylLog) {
        super.onCreate(ylLog);
        setContentView(R.layout.base_activity_preview_image);
        initParams();
        if (CollectionUtils.isEmpty(previewList)) {
            finish();
            return;
        }
        initView();
        initListener();
        initData();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("previewList")) {
                previewList = intent.getStringArrayListExtra("previewList");
            }
            if (intent.hasExtra("position")) {
                currentPosition = intent.getIntExtra("position", 0);
            }

            if (!CollectionUtils.isEmpty(previewList)) {
                // An out-of-range start, such as 5 for a 3-image list or any negative value, falls
                // back to the first image rather than reaching the pager.
                if (currentPosition < 0 || currentPosition >= previewList.size()) {
                    currentPosition = 0;
                }
            }
        }


    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp);
        tvCurrent = (TextView) findViewById(R.id.tv_current);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        llRootContainer = (LinearLayout) findViewById(R.id.ll_root_container);
        tvSave = (TextView) findViewById(R.id.tv_save);

    }

    private void initListener() {
        llRootContainer.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    private void initData() {
        viewPager.setAdapter(new PreviewPagerAdapter(previewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setCurrentIndex(i);
                setCurrentPage(i + 1);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置当前页
        viewPager.setCurrentItem(currentPosition);
        // The counter is one-based, so a starting position of 2 displays as 3.
        setCurrentPage(currentPosition + 1);
        //设置总页数
        setTotalPage(previewList.size());
    }


    public void setCurrentPage(int currentPage) {
        tvCurrent.setText(String.valueOf(currentPage));
    }

    public void setTotalPage(int totalPage) {
        tvTotal.setText(String.valueOf(totalPage));
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics SDK before handling it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.ll_root_container) {
            // Tapping anywhere on the root container closes the preview.
            finish();
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    private void save() {
        int index = getCurrentIndex();
        if (index < 0 || index > CollectionUtils.size(previewList)) {
            ToastUtils.toast(getApplicationContext(), "保存失败", ToastUtils.NO_BOTTOM_TAB);
            return;
        }
        String pictureUrl = previewList.get(index);
        // The Glide request is started only while the activity is alive; otherwise the tap does
        // nothing.
        if (!isViewDestroy() && !ActivityUtils.isDestroy(this)) {
            Glide.with(this)
                    .asBitmap()
                    .load(pictureUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Runs once Glide has downloaded and decoded the URL into a bitmap.
                            // The toast and the gallery save both use the activity as their
                            // context.
                            ToastUtils.toast(getViewContext(), "保存成功", ToastUtils.NO_BOTTOM_TAB);

                            BitmapUtils.saveImageToGallery(getViewContext(), resource);
                        }
                    });
        }
    }

    private boolean isViewDestroy() {
        // isDestroyed exists only from API 17, so older devices fall back to isFinishing.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            return isDestroyed();
        } else {
            return isFinishing();
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    private Context getViewContext() {
        return this;
    }
}
