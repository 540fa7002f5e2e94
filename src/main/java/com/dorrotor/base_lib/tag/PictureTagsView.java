/*
 * Lays out a set of image tags over a picture. setImageTags records the picture size and listener,
 * clears the container and adds one HomeTagViewLeft per tag. Each tag is placed by position ratios
 * scaled to the picture size, gets the listener, and is width-capped to the space right of its
 * left margin. The isSupportDelete and isSupportDrag hooks, both false here, set how every created
 * tag behaves.
 */
package com.dorrotor.base_lib.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片标签容器View
 */
public class PictureTagsView extends FrameLayout {
    private Context context;
    protected FrameLayout tagsContainer;//标签容器
    protected int pictureWidth;
    protected int pictureHeight;
    protected List<YouhaohuoImageTag> tagsInfo;
    protected TagEventListener tageventListener;
    protected ArrayList<HomeTagViewLeft> tagViews;

    protected int addTagWidth = 0;

    public PictureTagsView(Context context) {
        super(context);
        init(context);
    }

    public PictureTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictureTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public boolean isSupportDelete() {
        return false;
    }

    public boolean isSupportDrag() {
        return false;
    }

    private void init(Context context) {
        this.context = context;
        tagViews = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.base_tags_view, this, true);

        tagsContainer = (FrameLayout) findViewById(R.id.fl_tags_container);
    }


    /**
     * Width and height should be the picture's pixel size, since every margin is a ratio of them.
     * A null or empty list clears the views but leaves tagsInfo and tagViews as they were.
     */
    public 	void setImageTags(List<YouhaohuoImageTag> imageTags , TagEventListener tagEventListener , int width , int height) {
        this.pictureWidth = width;
        this.pictureHeight = height;
        tageventListener = tagEventListener;
        if (imageTags == null || imageTags.size() <= 0) {
            tagsContainer.removeAllViews();

            return;
        }
        tagsInfo = imageTags;
        tagsContainer.removeAllViews();
        tagViews = new ArrayList<>();
        for (int i = 0; i < tagsInfo.size(); i++) {
            YouhaohuoImageTag imageTag = tagsInfo.get(i);
            addTag(imageTag);
        }
    }

    private void addTag(YouhaohuoImageTag imageTag) {
        try {
            // Index 0 is the horizontal ratio and index 1 the vertical one. A missing or shorter
            // list throws, and that tag is skipped.
            List<Double> positionRatio = imageTag.getPosition();
            HomeTagViewLeft tagView = new HomeTagViewLeft(context, imageTag, isSupportDelete(), isSupportDrag());
            Double xRatio = positionRatio.get(0);
            Double yRatio = positionRatio.get(1);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Example: pictureWidth 1000 and xRatio 0.25 give a 250px margin, so fixedWidth caps
            // the label at 750px.
            int leftMargin = (int) (pictureWidth * xRatio);
            layoutParams.leftMargin = leftMargin;
            layoutParams.topMargin = (int) (pictureHeight * yRatio);
            tagView.setLayoutParams(layoutParams);
            tagView.initListener(tageventListener);
            tagView.fixedWidth(pictureWidth, leftMargin);
            tagsContainer.addView(tagView);
            tagViews.add(tagView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the view's measured width in addTagWidth after the next layout, then removes its own
     * listener.
     */
    private void getTagViewWidth(TagView view) {
        final TagView tag = view;
        final ViewTreeObserver vto = tag.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tag != null) {
                    int height = tag.getMeasuredHeight();
                    addTagWidth = tag.getMeasuredWidth();
                    tag.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }


    public List<YouhaohuoImageTag> getTagsInfo() {
        return tagsInfo;
    }
}
