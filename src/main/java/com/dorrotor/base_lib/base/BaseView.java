/*
 * Contract a screen implements so callers can switch it between loading, content, empty and error
 * states and get its Context.
 */
package com.dorrotor.base_lib.base;

import android.content.Context;

public interface BaseView {

    void showLoading();

    /**
     * 显示正常的内容，应该调用此方法显示
     */
    void showContent();

    /**
     * 数据为空
     */
    void showEmpty();

    /**
     * 数据错误(网络错误)
     */
    void showError();

    Context getViewContext();

}
