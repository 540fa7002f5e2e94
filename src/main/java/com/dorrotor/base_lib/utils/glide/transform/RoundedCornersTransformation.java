/*
 * Rounds the chosen corners of a bitmap for Glide. transform draws the source through a clamped
 * BitmapShader into a pooled ARGB_8888 bitmap of the same size, filling only a rounded rectangle
 * whose radii cornerRadii picks from cornerType. equals, hashCode and updateDiskCacheKey are all
 * built from radius, margin and cornerType, so two instances with the same three values count as
 * the same transformation for Glide's memory and disk caches.
 */
package com.dorrotor.base_lib.utils.glide.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the chosen corners of a bitmap. radius and margin are in pixels; the margin insets the
 * drawn image on every side, leaving that border transparent.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Prefixes both the hash and the disk cache key, so these keys differ from those of other
     * transformations.
     */
    private static final String ID = "com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation";

    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        // A null cornerType becomes ALL, so the switch in cornerRadii and the ordinal() in
        // hashCode always have a value.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source's size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so that the undrawn corners and margin stay transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // For a 100x80 source with margin 4 the rect is (4,4)-(96,76). The shader is not shifted,
        // so the source is cut by the margin rather than scaled into it.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        Path path = new Path();
        path.addRoundRect(rect, cornerRadii(), Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Detaches the canvas from the result before the bitmap is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    /** Radii for top-left, top-right, bottom-right, bottom-left, each as an x/y pair. */
    private float[] cornerRadii() {
        // Path.addRoundRect reads the eight values as x/y pairs clockwise from top-left; TOP with
        // radius 8 gives {8,8,8,8,0,0,0,0}.
        float r = radius;
        float tl = 0, tr = 0, br = 0, bl = 0;
        switch (cornerType) {
            case TOP:
                tl = tr = r;
                break;
            case BOTTOM:
                bl = br = r;
                break;
            case LEFT:
                tl = bl = r;
                break;
            case RIGHT:
                tr = br = r;
                break;
            // Covers ALL, the only constant not listed above.
            default:
                tl = tr = br = bl = r;
                break;
        }
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return radius == other.radius && margin == other.margin && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        // For radius 8, margin 0 and TOP (ordinal 1) this adds 80000 + 0 + 1 to the hash of ID.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key runs ID straight into the values, e.g. ID followed by "8_0_TOP" for radius 8,
        // margin 0 and TOP.
        messageDigest.update((ID + radius + "_" + margin + "_" + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
