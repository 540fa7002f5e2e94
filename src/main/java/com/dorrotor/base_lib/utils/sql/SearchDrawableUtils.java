/*
 * Builds drawables and color lists in code instead of XML. getShape makes filled, bordered shapes,
 * and two of its results can be passed to getSelector to swap looks when pressed. getColorSelector
 * gives the pressed color to pressed states and the normal color to all others. getCompatDrawable
 * loads a resource drawable with the theme where the API allows it.
 */
package com.dorrotor.base_lib.utils.sql;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

public class SearchDrawableUtils {
    /**
     * 生成Drawable
     * shape 形状
     * cornerRadius 圆角矩形
     * color 填充色
     * stroke 边框
     */
    public static GradientDrawable getShape(int shape,int cornerRadius, int stroke, int strokeColor,int color){
        // Radius and stroke width are used as pixels; getShape(GradientDrawable.RECTANGLE, 8, 2,
        // border, fill) gives a rectangle with 8px corners and a 2px border.
        GradientDrawable drawable = new GradientDrawable();
        //设置对象类型
        drawable.setShape(shape);
        //设置矩形的圆角半径
        drawable.setCornerRadius(cornerRadius);
        //设置矩形的填充颜色
        drawable.setColor(color);
        //设置边框属性
        drawable.setStroke(stroke,strokeColor);

        return drawable;
    }

    /**
     * 生成 Selector
     * @param normal
     * @param pressed
     */
    public static StateListDrawable getSelector(Drawable normal, Drawable pressed){
        // A StateListDrawable uses the first matching state set, so the pressed entry must come
        // before the empty catch-all, or pressed would never show.
        StateListDrawable stateListDrawable = new StateListDrawable();
        // pressed 为true 的状态
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},pressed);
        // 默认状态..
        stateListDrawable.addState(new int[]{},normal);
        return stateListDrawable;
    }

        /**
     * 生成状态 颜色的 selector
     * @param normal
     * @param pressed
     */
    public static ColorStateList getColorSelector(int normal, int pressed){
        //生成颜色对象的数组 [[状态]]
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{-android.R.attr.state_focused}
        };
        //生成颜色数组
        int[] colors = new int[]{pressed,normal,pressed,normal};
        //生成不同状态颜色对象
        return new ColorStateList(states,colors);
    }

    /**
     * 兼容性获取
     * @param context
     * @param id
     */
    public static Drawable getCompatDrawable(Context context,int id){
        // Stays null if the lookup throws, for instance on an unknown id, so callers must handle a
        // null result.
        Drawable drawable = null ;
        try {
            // The theme-aware overload exists only from API 21, so older devices use the
            // single-argument call and ignore theme attributes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                drawable = context.getResources().getDrawable(id);
            } else {
                drawable = context.getResources().getDrawable(id, context.getTheme());
            }
        }catch (Exception e){

        }
        return drawable ;
    }
}
