/*
 * Declares a router-provided service that checks whether the user has been evaluated. It also
 * decides whether a new-user evaluation dialog is due and shows that dialog.
 */
package com.dorrotor.base_lib.service;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IEvaluationService extends IProvider {
    /**
     * 请先引导用户去评估
     */
    int TYPE_RECHECK_EVALUATION_GUIDE = -1;
    /**
     * 不做任何处理
     */
    int TYPE_DO_NOTHING = 1;
    /**
     * 允许用户跳过评估继续操作
     */
    int TYPE_EVA_SKIP_EVALUATE = 2;


    /**
     * 评估检测结果回调
     */
    interface CheckCallback {
        void callback(boolean isEvaluated);
    }

    /**
     * The result arrives through the callback, not a return value, so callers continue inside
     * callback().
     */
    void evaStartCheck(Activity activity, CheckCallback callback);


    boolean isNeedPopEvaNewUserDialog(boolean isNewUser, String tag);

    /**
     * The dismiss listener lets the caller resume when the dialog closes.
     */
    void popEvaNewUserDialog(Activity activity, DialogInterface.OnDismissListener listener);



}
