/*
 * Appends Alibaba Cloud OSS image parameters to a URL so the image comes back resized to a width
 * or height at quality 70.
 */
package com.dorrotor.base_lib.utils;

import java.util.regex.Pattern;

public class AliOssPhotoUtils {

    /**
     * 阿里云oss,限制宽度
     */
    public static String limitWidthSize(String url, int width) {
        // A URL already containing ?-w<digits>_h<digits> has a query, so the parameter joins with
        // &.
        if (Pattern.compile("\\?-w[0-9]+_h[0-9]+").matcher(url).find()) {
            return url + "&x-oss-process=image/resize,w_" + width + "/quality,Q_70";
        } else {
            return url + "?x-oss-process=image/resize,w_" + width + "/quality,Q_70";
        }
    }

    /**
     * 阿里云oss,限制高度
     */
    public static String limitHeightSize(String url, int height) {
        if (Pattern.compile("\\?-w[0-9]+_h[0-9]+").matcher(url).find()) {
            return url + "&x-oss-process=image/resize,h_" + height + "/quality,Q_70";
        } else {
            return url + "?x-oss-process=image/resize,h_" + height + "/quality,Q_70";
        }
    }
}
