/*
 * Shows one user's posts in a two-lane staggered grid with pull-to-refresh and load-more, for one
 * of three states chosen by the arguments. Lifecycle order matters: onCreate reads the state and
 * follow id and registers for bus events, onCreateView builds the presenter and its adapters, and
 * onActivityCreated starts the first load. Refresh and retry restart from the first page,
 * load-more asks for the next, and totals from the presenter go up to a host that implements
 * MultiStatePostFragmentInteraction.
 */
package com.dorrotor.base_lib.common.post;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.event.status.PostStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
   desc     : 瀑布流公用的view
*/
@SensorsDataIgnoreTrackAppViewScreen
public class MultiStatePostFragment extends BaseStatusFragment implements MultiStatePostContract.View, OnRefreshListener, OnLoadmoreListener {

    public static final String INTENT_USER_ID = "followId";
    public static final String INTENT_CURRENT_STATE = "currentState";

    /**
     * The presenter dispatches on these same numbers, 1, 2 and 3, when it loads.
     */
    public static final int PUBLISH_STATE = 1; // 已发布
    public static final int LIKE_STATE = 2; // 已点赞
    public static final int ESSENCE_STATE = 3; // 精华

    //post类型
    @IntDef({PUBLISH_STATE, LIKE_STATE, ESSENCE_STATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PostStateDef {

    }


    private View fragmentView;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRvList;

    private MultiStatePostPresenter mPresenter;

    /**
     * Both stay 0 when the fragment has no arguments; state 0 matches none of the presenter's
     * branches, so no request is made.
     */
    private int  currentState;
    private long followId;

    /**
     * The state and follow id go into the argument bundle, so onCreate can read them back, also
     * after the system recreates the fragment.
     */
    public static MultiStatePostFragment newInstance(@PostStateDef int currentState, long followId) {
        MultiStatePostFragment fragment = new MultiStatePostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_CURRENT_STATE, currentState);
        bundle.putLong(INTENT_USER_ID, followId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments()!=null) {
            currentState = getArguments().getInt(INTENT_CURRENT_STATE);
            followId = getArguments().getLong(INTENT_USER_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.base_common_fragment, container, false);
        // initView must come first, because initListener and initData use the views it finds, and
        // initData creates the presenter that initEvent needs later.
        initView();
        initListener();
        initData();
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load starts here, after onCreateView has built the presenter and both
        // adapters; the presenter's result handlers rely on those adapters already existing.
        initEvent();
    }

    @Override
    public Runnable getRetryAction() {
        return new Runnable() {
            @Override
            public void run() {
                showLoading();
                initEvent();
            }
        };
    }


    @Override
    public View getContainerView() {
        return mRvList;
    }

    @Override
    public void showContent() {
        super.showContent();
        // showContent turns load-more on; the presenter turns it off again when a first page is
        // empty.
        setEnableLoadMore(true);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        setEnableLoadMore(false);
    }

    @Override
    public void showError() {
        setEnableLoadMore(false);
        super.showError();
    }

    @Override
    public void toast(String string) {
        ToastUtils.toast(getContext(), string, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void ptrRefreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadmore(enable);
    }

    @Override
    public void setPostPublishNum(int num) {
        // The listener is null when the host does not implement the interaction interface or after
        // onDetach, and the count is then dropped; the int is widened to the listener's long.
        if (interactionListener != null) {
            interactionListener.setPostPublishNum(num);
        }
    }

    @Override
    public void setPostEssenceNum(int num) {
        if (interactionListener != null) {
            interactionListener.setPostEssenceNum(num);
        }
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        // Two columns, with 5 dp converted to pixels for the top, left and right padding; no
        // bottom padding is set.
        StaggeredGridLayoutHelper layoutHelper = new StaggeredGridLayoutHelper();
        layoutHelper.setLane(2);
        int margin = ScreenUtils.dip2px(getViewContext(),5);
        layoutHelper.setPaddingTop(margin);
        layoutHelper.setPaddingLeft(margin);
        layoutHelper.setPaddingRight(margin);

        return layoutHelper;
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showMsg(String msg) {
        toast(msg);
    }

    @Override
    public void openPostPage(long articleId) {
        ARouterEx.Home.skipToArticlePage(articleId).navigation();
    }

    @Override
    public void openLoginPage() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // presenter.init resets paging to page 1 before requesting, so a refresh reloads from the
        // start.
        initEvent();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The presenter requests the page after the last non-empty one, using its own page
        // counter.
        mPresenter.loadMoreData();
    }


    private void initView() {
        refreshLayout = fragmentView.findViewById(R.id.refresh_layout);
        mRvList = fragmentView.findViewById(R.id.rv_list);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void initData() {
        // The presenter must exist before the adapters are requested; getPostListAdapter also
        // creates the grid presenter that load results are handed to.
        mPresenter = new MultiStatePostPresenter(this,new MultiStatePostModel(currentState, followId));

        // The 1 selects vertical orientation, matching RecyclerView's VERTICAL value.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getViewContext(), 1);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(delegateAdapter);

        // The list adapter is added before the empty adapter, so the empty view sits after the
        // grid's items. Each cast throws ClassCastException if the adapter is not a
        // DelegateAdapter.Adapter.
        delegateAdapter.addAdapter((DelegateAdapter.Adapter) mPresenter.getPostListAdapter());

        delegateAdapter.addAdapter((DelegateAdapter.Adapter) mPresenter.getPostEmptyAdapter());
    }

    private void initEvent() {
        mPresenter.init();
    }


    /**
     * Delivered on the main thread, so the presenter can update the grid adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        mPresenter.notifyLikeStatus(event.getPostId(), event.isLike());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostChangeEvent(PostStatusEvent event) {
        // The presenter acts only on UPDATE statuses and ignores the rest.
        mPresenter.notifyPostChange(event.getPostId(), event.getPostTitle(), event.getPostContent(), event.getPostCover(), event.getPostStatusEnum());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so the destroyed fragment stops receiving bus
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private MultiStatePostFragmentInteraction interactionListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interaction interface receives the post totals; any
        // other host leaves the listener null.
        if (context instanceof MultiStatePostFragmentInteraction) {
            interactionListener = (MultiStatePostFragmentInteraction) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }
}
