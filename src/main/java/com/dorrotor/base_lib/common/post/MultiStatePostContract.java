/*
 * Pairs a post-list view with its presenter. The view adds refresh and load-more control and
 * post-count callbacks to the staggered-grid view, while the presenter supplies the adapters,
 * loads pages, and applies like and edit changes to posts by id.
 */
package com.dorrotor.base_lib.common.post;

import android.support.v7.widget.RecyclerView;

import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.event.status.PostStatusEnum;

public interface MultiStatePostContract {

    interface View extends MultiStaggerContract.View{
        void toast(String string);
        void ptrRefreshFinish();
        void setEnableLoadMore(boolean enable);
        void setPostPublishNum(int num);
        void setPostEssenceNum(int num);
    }

    interface Presenter{
        void init();

        RecyclerView.Adapter getPostListAdapter();
        RecyclerView.Adapter getPostEmptyAdapter();
        RecyclerView.Adapter getFooterEmptyAdapter();

        void loadMoreData();

        void notifyLikeStatus(long articleId, boolean isLike);
        void notifyPostChange(long articleId, String articleTitle, String articleContent, String articleCover, PostStatusEnum postStatusEnum);
    }
}
