/*
 * Scales a design dimension to the current screen by the ratio of screen height to 375 or screen
 * width to 667.
 */
package com.ralvavan.gameapp.utils;

import com.dorrotor.base_lib.utils.ScreenUtils;

public class GameAppScreenFitUtils {

    public static int getPadHeightScale(int dimen) {
        // Example: on a 750-pixel-tall screen, dimen 20 gives 750 / 375 * 20 = 40, truncated to
        // int after float math.
        return (int) (1.0f * ScreenUtils.getScreenHeight() / 375 * dimen);
    }

    public static int getPadWidthScale(int dimen) {
        return (int) (1.0f * ScreenUtils.getScreenWidth() / 667 * dimen);
    }
}
