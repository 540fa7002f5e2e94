/*
 * Builds and maintains the item list of a staggered grid that mixes post cards with pinned topic
 * cards, and handles taps and status events on those cards. Raw post and pinned-topic beans are
 * converted to display beans, wrapped in view binders and handed to one lazily created adapter.
 * The presenter is passed to each binder as its click listener. Like requests go through the
 * model, and later like, delete and edit notifications change the beans held by the adapter's
 * binders in place before refreshing the list. getAdapter must run before any method that touches
 * mAdapter, because only getAdapter creates it.
 */
package com.dorrotor.base_lib.common.staggered.core;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.staggered.post.IPostStaggerListener;
import com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostBean;
import com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostViewBinder;
import com.dorrotor.base_lib.common.staggered.topic.ITopicStaggerListener;
import com.dorrotor.base_lib.common.staggered.topic.MultiStaggerTopicBean;
import com.dorrotor.base_lib.common.staggered.topic.MultiStaggerTopicViewBinder;
import com.dorrotor.base_lib.event.status.PostLikeStatusHelper;
import com.dorrotor.base_lib.net.bean.TopicPinBean;
import com.dorrotor.base_lib.net.bean.TopicPinUserBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiStaggerPresenter implements MultiStaggerContract.Presenter, ITopicStaggerListener, IPostStaggerListener {

    private MultiStaggerContract.View mView;

    private MultiStaggerModel mModel;

    private MultiStaggerAdapter mAdapter;

    /**
     * When true, openPersonPage returns without navigating; it starts false.
     */
    private boolean isForbidOpenPersonPage;

    /**
     * Card width in pixels passed to every post and topic binder, computed once in the constructor
     * from the screen width and the layout helper's gap and padding.
     */
    int halfScreenWidth;

    public MultiStaggerPresenter(MultiStaggerContract.View view, MultiStaggerModel model) {
        this.mView = view;
        this.mModel = model;

        /* 半个屏幕宽度 */
        StaggeredGridLayoutHelper staggeredLayoutHelper = this.mView.getStaggeredLayoutHelper();
        int hGap = staggeredLayoutHelper.getHGap();

        int size = staggeredLayoutHelper.getPaddingLeft() + staggeredLayoutHelper.getPaddingRight();
        // Example: screen 1080, hGap 10, paddings 20 and 20 gives (1080 - 10 - 40 - 8) / 2 = 511;
        // integer division drops an odd half pixel.
        halfScreenWidth = (ScreenUtils.getScreenWidth(this.mView.getViewContext()) - hGap - size - 2 * 4) / 2;
    }

    @Deprecated
    public void init(ArrayList<PostItemBean> list) {
        // Posts only; no pinned topics are placed.
        List<MultiStaggerPostBean> posts = convertPostList(list);
        initMultiStaggerBeans(posts, null);
    }

    public void init(List<PostItemBean> posts, List<TopicPinBean> topics) {
        List<MultiStaggerPostBean> beans = convertPostList(posts);
        List<MultiStaggerTopicBean> topicBeans = convertTopicList(topics);
        initMultiStaggerBeans(beans, topicBeans);
    }

    public void init(List<MultiStaggerPostBean> list) {
        initMultiStaggerBeans(list, null);
    }

    /**
     * Replaces the whole adapter list. Posts fill it in order, then each topic is inserted at its
     * one-based position, shifting later posts down. Any exception is printed and the adapter
     * keeps its old contents.
     */
    public void initMultiStaggerBeans(List<MultiStaggerPostBean> posts, List<MultiStaggerTopicBean> topics) {
        try {
            if (!CollectionUtils.isEmpty(topics)) {
                /* 置顶话题在最下方，则删除掉 */
                Iterator<MultiStaggerTopicBean> iterator = topics.iterator();
                while (iterator.hasNext()) {
                    MultiStaggerTopicBean bean = iterator.next();
                    // A topic may sit at most one slot past the last post: with 4 posts, position
                    // 5 is kept and lands after them, while position 6 is dropped. The removal
                    // edits the caller's topic list itself.
                    if (bean.getPosition() > CollectionUtils.size(posts) + 1) {
                        iterator.remove();
                    }
                }
            }
            List<BaseViewBinder> list = new ArrayList<>();
            if (!CollectionUtils.isEmpty(posts)) {
                for (int i = 0; i < CollectionUtils.size(posts); i++) {
                    MultiStaggerPostBean item = posts.get(i);

                    /* 文章 id 为 0 时不刷新列表 */
                    if(item.getPostId() == 0){
                        // Returning here abandons the entire rebuild, not just this item, so one
                        // post with id 0 leaves the adapter showing its previous list.
                        return;
                    }

                    MultiStaggerPostViewBinder vb = new MultiStaggerPostViewBinder(mView.getViewContext(), item, this, halfScreenWidth);
                    list.add(vb);
                }
            }

            if(!CollectionUtils.isEmpty(topics)){
                for (int i = 0; i < CollectionUtils.size(topics); i++) {
                    MultiStaggerTopicBean topic = topics.get(i);
                    int position = topic.getPosition();
                    // Positions of zero or below are ignored; position 1 puts the topic first
                    // because insertion uses position - 1.
                    if (position > 0) {
                        MultiStaggerTopicViewBinder vb = new MultiStaggerTopicViewBinder(mView.getViewContext(), topic, this, halfScreenWidth);
                        // Topics are inserted in list order, so an earlier insertion shifts the
                        // indices seen by later ones.
                        list.add(position - 1, vb);
                    }
                }
            }
            // The list is replaced wholesale, so a full refresh follows rather than range
            // notifications.
            mAdapter.setDataList(list);
            mAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @deprecated 使用 {@link #loadMoreFinish(List)}
     */
    @Deprecated
    public void finishLoadMore(List<PostItemBean> list) {
        List<MultiStaggerPostBean> posts = convertPostList(list);
        loadMoreFinish(posts);
    }

    /**
     * Appends one post binder per bean to the adapter's existing list and announces only the new
     * range. A null or empty list does nothing, and topics are not placed during paging.
     */
    public void loadMoreFinish(List<MultiStaggerPostBean> list) {

        try {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }

            List<BaseViewBinder> dataList = mAdapter.getDataList();

            if (dataList == null) {
                // When the adapter has no list yet, a new one is built here and installed by
                // setDataList below.
                dataList = new ArrayList<>();
            }

            // Captured before appending: with 10 existing items and 4 new posts, rows 10 to 13 are
            // announced as inserted.
            int oldSize = dataList.size();

            for (MultiStaggerPostBean item : list) {
                /*
                  先不管 topic 的插入问题
                 */
                MultiStaggerPostViewBinder vb = new MultiStaggerPostViewBinder(mView.getViewContext(), item, this, halfScreenWidth);
                dataList.add(vb);
            }

            mAdapter.setDataList(dataList);
            // The second argument counts the number of items appended.
            mAdapter.notifyItemRangeInserted(oldSize, list.size());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so callers can convert without a presenter. Null entries are skipped, and null or
     * empty input yields a new empty list.
     */
    public static List<MultiStaggerPostBean> convertPostList(List<PostItemBean> posts) {
        List<MultiStaggerPostBean> list = new ArrayList<>();
        if(CollectionUtils.isEmpty(posts)){
            return list;
        }
        for (PostItemBean item : posts) {
            if(item == null){
                continue;
            }
            list.add(convertPost(item));
        }
        return list;
    }

    /**
     * Null or empty input yields a new empty list; otherwise one topic bean is produced per entry,
     * in the same order.
     */
    private List<MultiStaggerTopicBean> convertTopicList(List<TopicPinBean> topics) {
        List<MultiStaggerTopicBean> list = new ArrayList<>();
        if(CollectionUtils.isEmpty(topics)){
            return list;
        }
        for (TopicPinBean item : topics) {
            list.add(convertTopic(item));
        }
        return list;
    }

    /**
     * Field-by-field copy; the cover picture comes from getImage, and fields not set here keep
     * MultiStaggerPostBean's defaults.
     */
    public static MultiStaggerPostBean convertPost(PostItemBean post) {
        MultiStaggerPostBean postBean = new MultiStaggerPostBean();
        postBean.setPostId(post.getPostId());
        postBean.setPostType(post.getPostType());
        postBean.setAuthorId(post.getAuthorId());
        postBean.setAuthorAvatar(post.getAuthorAvatar());
        postBean.setAuthorName(post.getAuthorName());
        postBean.setLight(post.isIsLight());
        postBean.setLikeNum(post.getLikeNum());
        postBean.setLike(post.isLike());
        postBean.setPostCoverPic(post.getImage());
        postBean.setPostIntroduction(post.getIntroduction());
        postBean.setPostTitle(post.getTitle());
        postBean.setTags(post.getTags());
        postBean.setGoods(post.isGoods());
        return postBean;
    }

    public static MultiStaggerTopicBean convertTopic(TopicPinBean topic) {
        MultiStaggerTopicBean topicBean = new MultiStaggerTopicBean();
        // The row becomes the one-based position that initMultiStaggerBeans uses for trimming and
        // insertion.
        topicBean.setPosition(topic.getRow());
        topicBean.setPositionType(topic.getPositionType());
        topicBean.setTopicId(topic.getTopicId());
        topicBean.setTopicName(topic.getTopicName());
        topicBean.setParticipateNum(topic.getParticipateNum());
        topicBean.setUserId(topic.getUserId());
        topicBean.setUserName(topic.getUserName());
        topicBean.setUserAvatar(topic.getUserAvatar());

        List<TopicPinUserBean> users = topic.getUsers();
        List<MultiStaggerTopicBean.CommonStaggeredTopicUserBean> userBeans = new ArrayList<>();
        // Each pinned user is copied into a nested user bean, and setUsers always receives a new
        // list, empty when there are no users.
        for (int i = 0; i < CollectionUtils.size(users); i++) {
            MultiStaggerTopicBean.CommonStaggeredTopicUserBean userBean = new MultiStaggerTopicBean.CommonStaggeredTopicUserBean();
            TopicPinUserBean topicPinUserBean = users.get(i);
            userBean.setUserId(topicPinUserBean.getUserId());
            userBean.setUserAvatar(topicPinUserBean.getUserAvatar());
            userBean.setUserName(topicPinUserBean.getUserName());
            userBeans.add(userBean);
        }
        topicBean.setUsers(userBeans);
        return topicBean;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {

        // Created on the first call and reused afterwards, so every later call returns the same
        // adapter.
        if (mAdapter == null) {
            mAdapter = new MultiStaggerAdapter(mView.getViewContext(), mView.getStaggeredLayoutHelper());
        }
        return mAdapter;
    }

    @Override
    public void openArticlePage(MultiStaggerPostBean bean) {
        if (bean == null) {
            return;
        }
        long postId = bean.getPostId();
        mView.openPostPage(postId);
    }

    @Override
    public void likeArticle(MultiStaggerPostBean bean) {
        // A user who is not logged in is sent to login instead, and the like is not toggled.
        if (LoginUtils.isLogin(mView.getViewContext())) {
            submitLikeData(bean);
        } else {
            openLoginPage();
        }
    }

    @Override
    public void openPersonPage(MultiStaggerPostBean bean) {
        long authorId = bean.getAuthorId();
        if (isForbidOpenPersonPage) {
            return;
        }
        // Navigation goes through the router, whereas openArticlePage asks the view to open the
        // post.
        ARouterEx.Person.skipToPersonPage(authorId)
                .navigation();
    }

    @Override
    public void openTopicPage(MultiStaggerTopicBean bean) {
        if (bean == null) {
            return;
        }
        long topicId = bean.getTopicId();
        // A topic id of zero is treated as having no page to open.
        if (topicId == 0) {
            return;
        }
        ARouterEx.Topic.skipToTopicPage(topicId)
                .navigation();
    }

    private void submitLikeData(final MultiStaggerPostBean postBean) {
        // The requested state is the inverse of the bean's current one. The toast and tracking
        // event fire only when liking, and they fire before the request returns.
        final boolean like = !postBean.isLike();
        if (like) {
            mView.showMsg(ToastUtils.getLikeDesc());
            Tracker.Article.likeEssay(postBean);
        }
        // The bean is not changed here. On success the new state is passed to
        // PostLikeStatusHelper.notify, and on failure only the error message is shown.
        mModel.postLike(postBean.getAuthorId(), postBean.getPostId(), postBean.getPostType(), like, new MultiStaggerModel.PostLikeListener() {
            @Override
            public void doInSuccess(boolean isSuccess) {
                PostLikeStatusHelper.notify(postBean.getPostId(), like);
            }

            @Override
            public void doInFail(String errorMsg) {
                mView.showMsg(errorMsg);
            }
        });
    }

    @Override
    public void notifyLikeStatusChanged(long postId, boolean isLike) {
        try {
            List<BaseViewBinder> dataList = mAdapter.getDataList();
            if (CollectionUtils.isEmpty(dataList)) {
                return;
            }
            // Stops at the first binder whose post id matches. Example: likeNum 5 becomes 6 on
            // like and 4 on unlike.
            for (int i = 0; i < dataList.size(); i++) {
                BaseViewBinder vb = dataList.get(i);
                if (vb instanceof MultiStaggerPostViewBinder) {
                    MultiStaggerPostBean bean = ((MultiStaggerPostViewBinder) vb).getBean();
                    if (bean == null) {
                        continue;
                    }
                    if (bean.getPostId() == postId) {
                        bean.setLike(isLike);
                        if (isLike) {
                            bean.setLikeNum(bean.getLikeNum() + 1);
                        } else {
                            bean.setLikeNum(bean.getLikeNum() - 1);
                        }
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyFollowStatusChanged(long authorId, boolean isFollow) {

    }

    @Override
    public void notifyPostDelete(long postId, long authorId) {
        try {
            List<BaseViewBinder> dataList = mAdapter.getDataList();
            if (CollectionUtils.isEmpty(dataList)) {
                return;
            }
            Iterator<BaseViewBinder> iterator = dataList.iterator();
            // Removes every post binder that matches both the post id and the author id, editing
            // the adapter's list through its iterator. Topic binders are left in place.
            while (iterator.hasNext()) {
                BaseViewBinder vb = iterator.next();
                if (vb instanceof MultiStaggerPostViewBinder) {
                    MultiStaggerPostBean bean = ((MultiStaggerPostViewBinder) vb).getBean();
                    if (bean == null) {
                        continue;
                    }
                    if (bean.getPostId() == postId && bean.getAuthorId() == authorId) {
                        iterator.remove();
                    }
                }
            }
            // The refresh runs even when nothing matched.
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyPostChange(long postId, String title, String introduction, String image) {
        try {
            List<BaseViewBinder> dataList = mAdapter.getDataList();
            if (CollectionUtils.isEmpty(dataList)) {
                return;
            }
            int position = -1;
            // Unlike the like handler, this loop keeps going and updates every binder with this
            // post id. position only records that at least one matched, so that a single refresh
            // follows.
            for (int i = 0; i < CollectionUtils.size(dataList); i++) {
                BaseViewBinder vb = dataList.get(i);
                if (vb instanceof MultiStaggerPostViewBinder) {
                    MultiStaggerPostBean bean = ((MultiStaggerPostViewBinder) vb).getBean();
                    if (bean == null) {
                        continue;
                    }
                    if (bean.getPostId() == postId) {
                        bean.setPostTitle(title);
                        bean.setPostIntroduction(introduction);
                        bean.setPostCoverPic(image);
                        position = i;
                    }
                }
            }
            if (position != -1) {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void openLoginPage() {
        // Login navigation is left to the view.
        mView.openLoginPage();
    }

}
