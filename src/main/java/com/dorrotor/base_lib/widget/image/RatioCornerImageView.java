/*
 * An RCImageView that makes one side follow the other through a fixed ratio read from XML
 * attributes. onMeasure rewrites one MeasureSpec as EXACTLY before passing both to the parent
 * class.
 */
package com.dorrotor.base_lib.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.widget.corner.RCImageView;

public class RatioCornerImageView extends RCImageView {

    private float ratio;
    private boolean baseOnWidth;//是否根据宽度比例来动态控制高度

    public RatioCornerImageView(Context context) {
        this(context, null);
    }

    public RatioCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RatioCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attribute defaults are a ratio of 0, which turns the resizing off, and baseWidth true.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.RatioCornerImageView);
        if (tArray != null) {
            ratio = tArray.getFloat(R.styleable.RatioCornerImageView_ratio, 0.0f);
            baseOnWidth = tArray.getBoolean(R.styleable.RatioCornerImageView_baseWidth, true);
            tArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ratio is width divided by height. Width-based: a width of 300 with ratio 1.5 gives a
        // height of 200. Height-based: a height of 200 with ratio 1.5 gives a width of 300. The
        // int cast truncates, so 100 / 3.0 gives 33.
        if (ratio != 0) {
            if (baseOnWidth) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY);
            } else {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
