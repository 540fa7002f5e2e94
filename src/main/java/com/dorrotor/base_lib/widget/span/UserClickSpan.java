/*
 * Clickable span bound to one user item: each click is first passed to the analytics auto-track
 * helper, then handed with the item to the listener. The item and the listener are both set after
 * construction.
 */
package com.dorrotor.base_lib.widget.span;

import android.view.View;

import com.dorrotor.base_lib.bean.PostUserItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserClickSpan extends BaseClickSpan {

    private PostUserItem mPostUserBean;
    private UserClickSpanListener mUserClickSpanListener;

    public void setPostUserBean(PostUserItem postUserBean) {
        this.mPostUserBean = postUserBean;
    }

    public void setUserClickSpanListener(UserClickSpanListener userClickSpanListener) {
        this.mUserClickSpanListener = userClickSpanListener;
    }

    public UserClickSpan(int color) {
        super(color);
    }

    @Override
    public void onClick(View widget) {
        // Tracking runs even when no listener is set, and a user item that was never set reaches
        // the listener as null.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);

        if (mUserClickSpanListener != null) {
            mUserClickSpanListener.onUserClick(widget, mPostUserBean);
        }
    }

    public interface UserClickSpanListener {
        void onUserClick(View widget, PostUserItem postUserBean);
    }
}
