/*
 * Loads a user's posts for one of three states and feeds them into a staggered grid and an
 * empty-state adapter. Both adapters must be requested before init or loadMoreData, since the
 * result handlers write to staggeredPresenter and postEmptyAdapter. init resets pageNumber to 1
 * and hands the first page to the grid, and loadMoreData appends the page at pageNumber. Paged
 * responses set the next page from the server's current page, while the liked list, which has no
 * page info, counts up locally.
 */
package com.dorrotor.base_lib.common.post;

import android.support.v7.widget.RecyclerView;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.component.footer.FooterEmptyAdapter;
import com.dorrotor.base_lib.common.post.empty.PostEmptyAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MultiStatePostPresenter implements MultiStatePostContract.Presenter {

    private MultiStatePostContract.View mView;
    private MultiStatePostModel mModel;

    // presenter
    private MultiStaggerPresenter staggeredPresenter;
    // model
    private MultiStaggerModel MultiStaggerModel;

    private PostEmptyAdapter postEmptyAdapter;

    /**
     * Next page to request: set to 1 by init and raised only after a non-empty result, so a failed
     * or empty load-more asks for the same page again. For example, a first published page with
     * currentPage 1 makes it 2, and a load-more answer with currentPage 2 makes it 3.
     */
    private int pageNumber;
    private int pageSize = 20;

    public MultiStatePostPresenter(MultiStatePostContract.View view, MultiStatePostModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void init() {
        // Set before the dispatch, so refresh and retry always ask for page 1.
        pageNumber = 1;

        int currentState = mModel.getPostStateType();
        // 1, 3 and 2 are the fragment's PUBLISH_STATE, ESSENCE_STATE and LIKE_STATE; any other
        // value sends no request.
        if (currentState==1) {
            initPublishPostList();
        } else if (currentState==3) {
            initEssencePostList();
        } else if (currentState==2) {
            initLikePostList();
        }
    }


    private void initLikePostList() {
        // Liked posts are requested for the follow id alone; no logged-in id is sent and no total
        // is reported.
        long userId = mModel.getFollowId();
        mModel.getLikePostList(mView.getViewContext(), pageNumber, pageSize, userId).subscribe(new Observer<List<PostItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<PostItemBean> listBean) {
                initSuccess(listBean);
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may return null, which is passed on unchanged.
                String msg = e.getMessage();
                initFail(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initEssencePostList() {
        // The logged-in id and the follow id go to the request as userId and followId.
        long loginUserId = LoginUtils.getUserId(mView.getViewContext());
        long userId = mModel.getFollowId();
        mModel.getEssencePostList(mView.getViewContext(), pageNumber, pageSize, loginUserId, userId).subscribe(new Observer<BaseListResponse<PostItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListResponse<PostItemBean> listBean) {
                // The total is reported before the grid is filled, and the fragment passes it to
                // the host when one listens.
                mView.setPostEssenceNum(listBean.getTotalNumber());
                initSuccess(listBean);
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                initFail(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initPublishPostList() {
        long loginUserId = LoginUtils.getUserId(mView.getViewContext());
        long userId = mModel.getFollowId();
        mModel.getPublishPostList(mView.getViewContext(), pageNumber, pageSize, loginUserId, userId).subscribe(new Observer<BaseListResponse<PostItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListResponse<PostItemBean> listBean) {
                // Only first loads report totals; load-more answers never update them.
                mView.setPostPublishNum(listBean.getTotalNumber());
                initSuccess(listBean);
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                initFail(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initSuccess(BaseListResponse<PostItemBean> listBean) {
        if (mView == null) {
            return;
        }
        ArrayList<PostItemBean> dataListBean = listBean.getData();//当前请求的数据列表

        // Showing content first lets the branch below set the final load-more switch, since the
        // fragment's showContent turns it on.
        mView.showContent();
        // An empty first page clears the grid and shows the empty view with load-more off; a
        // non-empty page clears the empty flag.
        if (CollectionUtils.isEmpty(dataListBean)) {
            mView.setEnableLoadMore(false);
            staggeredPresenter.initMultiStaggerBeans(null, null);

            postEmptyAdapter.setEmpty(true);
            postEmptyAdapter.notifyDataSetChanged();
        } else {
            mView.setEnableLoadMore(true);
            postEmptyAdapter.setEmpty(false);
            postEmptyAdapter.notifyDataSetChanged();
            // The next page comes from the server's current page, not the local counter; a
            // response with currentPage 1 sets it to 2.
            pageNumber = listBean.getCurrentPage() + 1;
            // First pages go to the grid presenter's init, while load-more pages go to
            // finishLoadMore.
            staggeredPresenter.init(dataListBean);
        }
        mView.ptrRefreshFinish();
    }

    private void initSuccess(List<PostItemBean> listBean) {
        if (mView == null) {
            return;
        }

        mView.showContent();
        // Like the paged version, an empty list clears the grid, so items from an earlier load
        // do not stay under the empty view, and a non-empty list clears the empty flag.
        if (CollectionUtils.isEmpty(listBean)) {
            mView.setEnableLoadMore(false);
            staggeredPresenter.initMultiStaggerBeans(null, null);

            postEmptyAdapter.setEmpty(true);
            postEmptyAdapter.notifyDataSetChanged();
        } else {
            mView.setEnableLoadMore(true);
            postEmptyAdapter.setEmpty(false);
            postEmptyAdapter.notifyDataSetChanged();
            // The liked list carries no page info, so the counter simply moves on, for example
            // from 1 to 2.
            pageNumber = pageNumber + 1;
            // The cast requires the list to be an ArrayList; any other List type throws
            // ClassCastException.
            staggeredPresenter.init((ArrayList<PostItemBean>) listBean);
        }
        mView.ptrRefreshFinish();
    }

    private void initFail(String failMsg) {
        if (mView == null) {
            return;
        }
        // Stops the refresh spinner, then shows the error state and the message; this method
        // touches neither the grid nor pageNumber.
        mView.ptrRefreshFinish();
        mView.showError();
        mView.showMsg(failMsg);
    }

    @Override
    public RecyclerView.Adapter getPostListAdapter() {
        // Each call builds a new grid model and presenter and replaces the previous ones, so later
        // results and updates reach only the newest adapter.
        MultiStaggerModel = new MultiStaggerModel(mView.getViewContext());
        staggeredPresenter = new MultiStaggerPresenter(mView, MultiStaggerModel);
        return staggeredPresenter.getAdapter();
    }

    @Override
    public RecyclerView.Adapter getPostEmptyAdapter() {
        int currentState = mModel.getPostStateType();
        // The empty adapter receives the state type; a first load later sets its empty flag.
        postEmptyAdapter = new PostEmptyAdapter(mView.getViewContext(), currentState);
        return postEmptyAdapter;
    }

    @Override
    public RecyclerView.Adapter getFooterEmptyAdapter() {
        return new FooterEmptyAdapter(mView.getViewContext());
    }

    @Override
    public void loadMoreData() {
        // Same dispatch as init, but pageNumber is not reset, so the request is for the page after
        // the last non-empty result.
        int currentState = mModel.getPostStateType();
        if (currentState==1) {
            loadMorePublishPostList();
        } else if (currentState==3) {
            loadMoreEssencePostList();
        } else if ((currentState==2)) {
            loadMoreLikePostList();
        }
    }

    private void loadMoreLikePostList() {
        long userId = mModel.getFollowId();
        mModel.getLikePostList(mView.getViewContext(), pageNumber, pageSize, userId).subscribe(new Observer<List<PostItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<PostItemBean> basePostListBean) {
                loadMoreSuccess(basePostListBean);
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                loadMoreFail(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loaded items stay on screen and pageNumber is unchanged, so the next load-more repeats the
     * same request.
     */
    private void loadMoreFail(String failMsg) {
        mView.showMsg(failMsg);
        mView.finishLoadMore();
    }

    private void loadMoreSuccess(BaseListResponse<PostItemBean> dataListBean) {
        // The spinner is stopped before the data is checked, so it ends for empty answers too.
        mView.finishLoadMore();
        ArrayList<PostItemBean> basePostListBean = dataListBean.getData();
        if (!CollectionUtils.isEmpty(basePostListBean)) {
            pageNumber =dataListBean.getCurrentPage() + 1;
            staggeredPresenter.finishLoadMore(basePostListBean);
        } else {
            // An empty page shows a no-more-data message and leaves pageNumber as it is.
            mView.showMsg("没有更多数据了");
        }
    }

    private void loadMoreSuccess(List<PostItemBean> basePostListBean) {
        mView.finishLoadMore();
        if (!CollectionUtils.isEmpty(basePostListBean)) {
            // Counted locally again, since the liked list has no page info; the cast needs an
            // ArrayList, as in the first load.
            pageNumber = pageNumber + 1;
            staggeredPresenter.finishLoadMore((ArrayList<PostItemBean>) basePostListBean);
        } else {
            mView.showMsg("没有更多数据了");
        }
    }

    private void loadMoreEssencePostList() {
        long loginUserID = LoginUtils.getUserId(mView.getViewContext());
        long userId = mModel.getFollowId();
        // Load-more sends the same ids as the first load but does not report the total.
        mModel.getEssencePostList(mView.getViewContext(), pageNumber, pageSize, loginUserID, userId).subscribe(new Observer<BaseListResponse<PostItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListResponse<PostItemBean> basePostListBean) {
                loadMoreSuccess(basePostListBean);
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                loadMoreFail(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loadMorePublishPostList() {
        long loginUserID = LoginUtils.getUserId(mView.getViewContext());
        long userId = mModel.getFollowId();
        mModel.getPublishPostList(mView.getViewContext(), pageNumber, pageSize, loginUserID, userId).subscribe(new Observer<BaseListResponse<PostItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListResponse<PostItemBean> basePostListBean) {
                loadMoreSuccess(basePostListBean);
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                loadMoreFail(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        // Forwards the like change for the post id to the grid presenter that holds the items.
        staggeredPresenter.notifyLikeStatusChanged(postId, isLike);
    }

    @Override
    public void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum) {
        // Only UPDATE changes are applied and other statuses are ignored; the values are compared
        // through toValue(), so a null status throws NullPointerException.
        if (postStatusEnum.toValue() == PostStatusEnum.UPDATE.toValue()) {
            staggeredPresenter.notifyPostChange(postId, postTitle, postContent, postCover);
        }
    }
}
