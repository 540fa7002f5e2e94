/*
 * An ImageSpan whose constructors pass straight to the platform ones and whose draw centres the
 * drawable on the middle of the text's glyphs, instead of using the vertical alignment given.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class NgmmImageSpan extends ImageSpan {

    public NgmmImageSpan(Drawable d) {
        super(d);
    }

    public NgmmImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public NgmmImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public NgmmImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public NgmmImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public NgmmImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public NgmmImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public NgmmImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public NgmmImageSpan(Bitmap b) {
        super(b);
    }

    public NgmmImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public NgmmImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public NgmmImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The glyph centre is the mean of baseline plus ascent and baseline plus descent, minus
        // half the drawable's height. With y 100, ascent -40, descent 10 and bottom 30,
        // (10+200-40)/2 is 85 and dy is 70, so the image spans 70 to 100.
        int dy = (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // Save and restore keep the translation from reaching later drawing on this canvas.
        canvas.save();
        canvas.translate(x, dy);
        b.draw(canvas);
        canvas.restore();
    }
}
