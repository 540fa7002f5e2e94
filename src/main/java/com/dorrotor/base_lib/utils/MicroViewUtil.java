/*
 * Sizes a view's height from width and height markers embedded in an image URL, so the view keeps
 * the image's aspect ratio at a given width. setViewHeight parses the URL with
 * calculateImageWidthHeight and changes the layout params only when both sizes are parsed.
 */
package com.dorrotor.base_lib.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MicroViewUtil {

    /**
     * 根据图片地址计算View占比自动调整高度
     * @param defaultWidth
     * @param url
     */
    public static void setViewHeight(View targetView, int defaultWidth, String url) {
        // For example, with defaultWidth 300 and a URL containing "-w600_h400", the height becomes
        // 300*400/600 = 200; a null parse result leaves the view unchanged.
        int[] imageSize = calculateImageWidthHeight(url);
        if (imageSize != null && imageSize.length == 2) {
            int w = imageSize[0];
            int h = imageSize[1];
            int i = (defaultWidth * h) / w;
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            layoutParams.height = i;
            targetView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reads sizes from a URL pattern like "-w600_h400.jpg", returning {600, 400}, or null if
     * either marker is missing or the text between markers is not a number.
     */
    public static int[] calculateImageWidthHeight(String url){
        if(null == url){
            url = "";
        }
        // The lazy width pattern stops at the first "_h" after "-w", while the height pattern is
        // greedy and runs to the end of the URL.
        Pattern wpre =  Pattern.compile("-w.*?_h");
        Pattern epre =  Pattern.compile("_h.*");
        Matcher m0 = wpre.matcher(url);
        Matcher m1 = epre.matcher(url);
        // Searching from m0.end()-2 starts the height match at the same "_h" that ended the width
        // match.
        if(m0.find() && m1.find(m0.end() - 2)){
            String wpa = m0.group();
            String hpa = m1.group();
            int start = wpa.indexOf("_");
            try {
                // For "-w600_h400.jpg", wpa is "-w600_h", so the text between index 2 and the
                // underscore is "600".
                int width = Integer.valueOf(wpa.substring(2,start));
                int d = hpa.indexOf(".");
                // hpa is "_h400.jpg", so the height is the text up to the first dot, "400";
                // without a dot it runs to the end of the URL.
                int height = (d == - 1) ? Integer.valueOf(hpa.substring(2,hpa.length())) : Integer.valueOf(hpa.substring(2,d));
                return new int[]{width,height};
            } catch (NumberFormatException e) {
                //尺寸信息无法解析时不返回尺寸
                return null;
            }
        }
        return null;
    }
}
