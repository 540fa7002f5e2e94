/*
 * Works out a display box for a network image from a width and height embedded in its URL, scaling
 * the longer side to a limit and keeping the aspect ratio.
 */
package com.dorrotor.base_lib.utils;

import com.dorrotor.base_lib.base.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图片工具各种实用功能
 *
 */

public class PictureUtils {
    /**
     * 根据url中的宽高信息计算图片展示尺寸（url中无宽高信息时默认200dp 200dp）
     *
     * @param url 加入图片信息的 网络图片url
     * @return 外边框的像素数值 int[0]为宽度, int[1]为高度
     */
    public static int[] handlerImageInfo(String url) {
        url = url == null ? "" : url;
        Pattern imageW = Pattern.compile("-w.*?_h");
        Pattern imageH = Pattern.compile("_h.*");
        Matcher mW = imageW.matcher(url);
        Matcher mH = imageH.matcher(url);
        int defaultWH = ScreenUtils.dip2px(BaseApplication.appContext, 200);

        // Width is the text between "-w" and the first "_h"; the height search starts at that "_h"
        // and takes the rest of the URL. For "a-w640_h480.jpg", sw is "-w640_h" and sh is
        // "_h480.jpg", giving 640 and 480.
        if (mW.find() && mH.find(mW.end() - 2)) {
            String sw = mW.group();
            String sh = mH.group();

            try {
                int w = Integer.valueOf(sw.substring(2, sw.indexOf("_")));
                int h;
                int index = sh.indexOf(".");
                if (index != -1) {
                    // Anything from the first "." on is dropped from the height; other non-digits
                    // make parsing fail and fall back to the default square.
                    h = Integer.valueOf(sh.substring(2, index));
                } else {
                    h = Integer.valueOf(sh.substring(2, sh.length()));
                }

                return transformerWHByScale(w, h, defaultWH);
            } catch (NumberFormatException e) {
                //尺寸信息无法解析时使用默认尺寸
            }
        }

        int result[] = {defaultWH, defaultWH};
        return result;

    }

    /**
     * 由图片大小按照比例规定一个外边框大小
     *
     * @param imageW         图片宽度
     * @param imageH         图片高度
     * @param limitMaxWH     单边最大宽度
     * @return int[0]为宽度, int[1]为高度
     */
    public static int[] transformerWHByScale(int imageW, int imageH, float limitMaxWH) {
        float targetW = limitMaxWH;
        float targetH = limitMaxWH;
        //宽度大于高度
        if (imageW > imageH) {
            // The longer side becomes limitMaxWH, so 640x480 with a limit of 600 gives 600x450;
            // equal sides give limit by limit.
            targetH = imageH / (imageW / limitMaxWH);
        } else {//高度不小于宽度

            targetW = imageW / (imageH / limitMaxWH);
        }

        int result[] = {(int) targetW, (int) targetH};
        return result;
    }
}
