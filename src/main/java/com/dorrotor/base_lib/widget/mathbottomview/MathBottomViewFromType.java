/*
 * Source codes passed as fromType to initMathBottomView; only GAMECOURSE changes the layout.
 */
package com.dorrotor.base_lib.widget.mathbottomview;

public class MathBottomViewFromType {

    //来源于游戏课程
    public static final int GAMECOURSE = 1;

    //来源于数学库详情介绍
    public static final int MATHDETAIL = 2;
}
