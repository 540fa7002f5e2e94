/*
 * Pairs a presenter that stores share data and opens the poster screen with a view that gives it a
 * context and starts sharing.
 */
package com.dorrotor.base_lib.jsbridge;

import android.content.Context;

import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;

public interface BaseWebViewContract {

    interface Presenter {
        void saveShareParams(ShareParams params);

        void goPoster(UserFissionBean bean);
    }

    interface View {
        Context getViewContext();

        void openSharePage();

        void share();

    }
}
