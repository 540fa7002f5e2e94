/*
 * Builds rectangular drawables whose colour fades along a cubic curve from transparent to the base
 * colour, toward the edge given by gravity. Up to ten of them are cached by colour, stop count and
 * gravity. The same Drawable instance is handed to every caller with the same key.
 */
package com.dorrotor.base_lib.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

public class ScrimUtil {

    private ScrimUtil(){}

    private static final LruCache<Integer, Drawable> cubicGradientScrimCache = new LruCache<>(10);

    public static Drawable makeCubicGradientScrimDrawable(int baseColor, int numStops, int gravity){
        // The key uses numStops before it is raised to at least 2, so counts of 0, 1 and 2 get
        // separate entries holding identical gradients.
        int cacheKey = (baseColor * 31 + numStops) * 31 + gravity;

        Drawable cachedDrawable = cubicGradientScrimCache.get(cacheKey);

        if (cachedDrawable != null){
            //从缓存里获得
            return cachedDrawable;
        }

        numStops = Math.max(numStops, 2);

        final PaintDrawable paintDrawable = new PaintDrawable();
        //生成一个矩形
        paintDrawable.setShape(new RectShape());

        final int[] stopColors = new int[numStops];

        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        int alpha = Color.alpha(baseColor);

        //生成渐变色，透明度按三次曲线递增
        for (int i=0;i<numStops;i++){
            // Stop i gets alpha * (i / (n - 1))^3: with 3 stops and alpha 255 the alphas are 0, 31
            // and 255, so most of the colour builds up near the end.
            float x = i * 1f / (numStops - 1);
            float opacity = MathUtil.constrain(0f,1f, (float) Math.pow(x,3f));
            stopColors[i] = Color.argb((int) (alpha * opacity),red,green,blue);
        }

        //根据gravity计算渐变的起点(x0,y0)和终点(x1,y1)，坐标为相对宽高的比例
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK){
            case Gravity.LEFT:
                // The gradient runs from transparent at the start point to opaque at the end
                // point, so LEFT ends at x = 0 and is darkest at the left edge; RIGHT and the
                // vertical cases follow the same rule.
                x0 = 1;
                x1 = 0;
                break;

            case Gravity.RIGHT:
                x0 = 0;
                x1 = 1;
                break;
            default:
                // 其他值水平方向不渐变
                x0 = x1 = 0;
                break;
        }
        // 垂直方向 (top,bottom)
        switch ((gravity & Gravity.VERTICAL_GRAVITY_MASK)){
            case Gravity.TOP:
                y0 = 1;
                y1 = 0;
                break;

            case Gravity.BOTTOM:
                y0 = 0;
                y1 = 1;
                break;
            default:
                y0 = y1 = 0;
                break;

        }
        final float finalX0 = x0;
        final float finalY0 = y0;
        final float finalX1 = x1;
        final float finalY1 = y1;
        paintDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory(){
            @Override
            public Shader resize(int width, int height) {
                // resize is called with the drawable's size, so the ratio coordinates become
                // pixels and the evenly spaced stops (null positions) stretch to any bounds; CLAMP
                // repeats the edge colours outside the line.
                return new LinearGradient(
                        finalX0 * width,
                        finalY0 * height,
                        finalX1 * width,
                        finalY1 * height,
                        stopColors,
                        null,
                        Shader.TileMode.CLAMP);
            }
        });

        cubicGradientScrimCache.put(cacheKey, paintDrawable);

        return paintDrawable;

    }
}
