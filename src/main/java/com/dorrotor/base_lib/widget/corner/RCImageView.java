package com.dorrotor.base_lib.widget.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dorrotor.base_lib.R;

/**
 * ImageView whose corners are cut round, set in XML with {@code base_round_corner} (radius of
 * every corner) or {@code base_round_as_circle} (a circle inscribed in the view). Everything the
 * view draws, background included, is clipped.
 */
public class RCImageView extends AppCompatImageView {

    private float cornerRadius;
    private boolean roundAsCircle;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCImageView);
        cornerRadius = a.getDimension(R.styleable.RCImageView_base_round_corner, 0f);
        roundAsCircle = a.getBoolean(R.styleable.RCImageView_base_round_as_circle, false);
        a.recycle();

        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath(w, h);
    }

    private void updateClipPath(int w, int h) {
        clipPath.reset();
        bounds.set(0, 0, w, h);
        if (roundAsCircle) {
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Filling the inverse erases everything outside the rounded shape.
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!roundAsCircle && cornerRadius <= 0) {
            super.draw(canvas);
            return;
        }
        int save = canvas.saveLayer(bounds, null);
        super.draw(canvas);
        canvas.drawPath(clipPath, clipPaint);
        canvas.restoreToCount(save);
    }
}
