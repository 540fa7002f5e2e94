/*
 * Pairs a View and a Presenter for a staggered post feed: the view shows loading, content, error
 * and empty states, messages, and opens the login or a post page, while the presenter supplies the
 * RecyclerView adapter and takes notices of post edits, deletions, likes and follows.
 */
package com.dorrotor.base_lib.common.staggered.core;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;

public interface MultiStaggerContract {

    public interface View {

        Context getViewContext();

        void showLoading();

        void showContent();

        void showError();

        void showEmpty();

        void finishLoadMore();

        void showMsg(String msg);

        void openLoginPage();

        void openPostPage(long postId);

        StaggeredGridLayoutHelper getStaggeredLayoutHelper();
    }

    public interface Presenter {

        RecyclerView.Adapter getAdapter();

        void notifyPostChange(long postId, String title, String cover, String content);

        void notifyPostDelete(long userId, long postId);

        void notifyLikeStatusChanged(long postId, boolean like);

        void notifyFollowStatusChanged(long userId, boolean follow);
    }
}
