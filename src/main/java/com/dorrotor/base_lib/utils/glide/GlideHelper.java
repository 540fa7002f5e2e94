/*
 * Builds Glide RequestOptions that set the drawables shown while an image loads or after it fails,
 * plus a center-crop with rounded corners. The colour-block helpers pick a random entry from a
 * colour array resource on each call. The avatar helpers show the same drawable for both the
 * placeholder and the error state.
 */
package com.dorrotor.base_lib.utils.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation;

import java.util.Random;

public class GlideHelper {
    // 图片加载失败或者没下载好前显示的色块
    public static RequestOptions getNormalOptions(Context context) {
        RequestOptions options = new RequestOptions();
        int[] colors = context.getResources().getIntArray(R.array.base_staggeredIconRule);
        Random random = new Random();
        // nextInt throws IllegalArgumentException if the colour array is empty. With four colours,
        // colorpos falls in 0 to 3.
        int colorpos = random.nextInt(colors.length);

        options.placeholder(new ColorDrawable(colors[colorpos]));
        options.error(new ColorDrawable(colors[colorpos]));
        return options;
    }

    /**
     * Uses the same random pick as getNormalOptions but returns only the drawable, so a second
     * call may give a different colour.
     */
    public static Drawable getNormalPlaceHolder(Context context){
        int[] colors = context.getResources().getIntArray(R.array.base_staggeredIconRule);
        Random random = new Random();
        int colorpos = random.nextInt(colors.length);

        Drawable defaultDrawable = new ColorDrawable(colors[colorpos]);
        return defaultDrawable;
    }

    // 图片加载失败或者没下载好前显示的圆形头像
    public static RequestOptions getAvatatOptions(Context context) {
        RequestOptions options = new RequestOptions();
        options.placeholder(context.getResources().getDrawable(R.drawable.base_icon_head));
        options.error(context.getResources().getDrawable(R.drawable.base_icon_head));
        return options;
    }

    // GameApp图片加载失败或者没下载好前显示的圆形头像
    public static RequestOptions getGameAppAvatatOptions(Context context) {
        RequestOptions options = new RequestOptions();
        options.placeholder(context.getResources().getDrawable(com.dorrotor.base_lib.R.drawable.gameapp_icon_head));
        options.error(context.getResources().getDrawable(com.dorrotor.base_lib.R.drawable.gameapp_icon_head));
        return options;
    }

    public static RequestOptions getBoyBabyAvatorOptions(Context context) {
        RequestOptions options = new RequestOptions();
        options.placeholder(context.getResources().getDrawable(R.drawable.base_baby_boys_unchoose));
        options.error(context.getResources().getDrawable(R.drawable.base_baby_boys_unchoose));
        return options;
    }

    public static RequestOptions getGirlBabyAvatorOptions(Context context) {
        RequestOptions options = new RequestOptions();
        options.placeholder(context.getResources().getDrawable(R.drawable.base_baby_girls_unchoose));
        options.error(context.getResources().getDrawable(R.drawable.base_baby_girls_unchoose));
        return options;
    }

    public static RequestOptions getPregnancyAvatorOptions(Context context) {
        RequestOptions options = new RequestOptions();
        options.placeholder(context.getResources().getDrawable(R.drawable.base_baby_pregnancy_unchoose));
        options.error(context.getResources().getDrawable(R.drawable.base_baby_pregnancy_unchoose));
        return options;
    }

    /**
     * CenterCrop runs first, so the corners are cut on the already-cropped bitmap. Reversing the
     * order would round the corners before the crop trims them off.
     */
    public static RequestOptions getRectangleCorner(int radius, int magin, RoundedCornersTransformation.CornerType cornerType){
        RequestOptions options = new RequestOptions();
        return options.transforms(new CenterCrop(), new RoundedCornersTransformation( radius, magin, cornerType));
    }
}
