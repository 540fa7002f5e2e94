/*
 * Draws a dimmed layer over the whole screen with a rounded-rectangle cut-out at the top. Each
 * onDraw paints a rounded rectangle into one screen-sized bitmap and a same-coloured full-screen
 * rectangle into another. Then, inside an offscreen layer, it draws the round one and lays the
 * full one over it with SRC_OUT, so the fill drops out where the round shape lies.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;

public class MaskGuideBgView extends View {

    /**
     * Screen size in pixels; the bitmaps and the saved layer use it, not the view's measured size.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private Bitmap mSrcRect;
    private Bitmap mDstCircle;
    private Paint mPaint;
    private Path mPath;
    private RectF fectF;
    private RectF roundRectF;
    /**
     * Used as pixels until setMarginHight converts dp. The cut-out spans x from margLeft to width
     * minus margLeft (for example 24 to 1056 on a 1080-pixel screen) and y from 0 to viewHight.
     */
    private int margLeft = 24;
    private int viewHight = 99;

    public MaskGuideBgView(Context context) {
        this(context, null);
    }

    public MaskGuideBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mScreenWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            mScreenWidth = dm.widthPixels;
            mScreenHeight = dm.heightPixels;
        }
        mPath = new Path();
        mPaint = new Paint();
    }

    /**设置左侧边距以及控件高度***/
    public void setMarginHight(int  margLeftDp, int viewHightDp){
        // No invalidate is called here, so the new values show only on the next draw.
        this.margLeft = ScreenUtils.dp2px(margLeftDp);
        this.viewHight = ScreenUtils.dp2px(viewHightDp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both bitmaps are rebuilt on every draw at four bytes a pixel, about 8.3 MB each on a
        // 1080 by 1920 screen.
        mSrcRect = makeSrcRect();
        mDstCircle = makeDstCircle();

        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        canvas.saveLayer(0, 0, mScreenWidth, mScreenHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(mDstCircle, 0, 0, paint);
        // SRC_OUT keeps the source scaled by one minus the destination alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(mSrcRect, 0, 0, paint);

    }

    private Bitmap makeDstCircle() {
        Bitmap bitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.base_transparent_90));
        RectF height = new RectF(margLeft, 0, mScreenWidth - margLeft, viewHight);
        roundRectF = height;
        canvas.drawRoundRect(height, 69, 69, paint);
        return bitmap;
    }

    private Bitmap makeSrcRect() {
        Bitmap bitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.base_transparent_90));
        RectF rectF = new RectF(0, 0, mScreenWidth, mScreenHeight);
        canvas.drawRect(rectF, paint);
        return bitmap;
    }
}
