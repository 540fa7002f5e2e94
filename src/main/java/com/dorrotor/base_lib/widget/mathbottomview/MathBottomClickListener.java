package com.dorrotor.base_lib.widget.mathbottomview;

public interface MathBottomClickListener {
    /**
     * Open the customer service screen.
     */
    void goCustomerService();  //进入客服界面

    void changeCourseLevel();  //切换级别

    void buyCourse();  //购买课程

    /**
     * Go to class; isAll marks whether it is the full version.
     */
    void goLearn(boolean isAll);  //去上课  是否是全部版本
}
