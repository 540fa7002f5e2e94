/*
 * Binds one topic card in a staggered list. onBindView looks up the views, makes the topic
 * container clickable, then fills the title, the participant count and up to three participant
 * avatars from the bound bean. Every avatar slot and the extra indicator are hidden first and
 * shown again per user, so a recycled view does not keep the previous topic's avatars visible.
 * Taps on the container are tracked and forwarded to openTopicPage on the listener.
 */
package com.dorrotor.base_lib.common.staggered.topic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MultiStaggerTopicViewBinder extends BaseViewBinder<MultiStaggerTopicBean, ITopicStaggerListener>
        implements View.OnClickListener {

    private ImageView ivTopicAvator1, ivTopicAvator2, ivTopicAvator3, ivTopicAvatorMore;
    private LinearLayout llTopicAvatorContainer;
    private TextView tvTopicTitle, tvParticipateNum;
    private RelativeLayout rlTopicContainer;
    private LinearLayout llTopicContainer2;

    int halfScreenWidth = 0;

    @Override
    public int getLayoutId() {
        return R.layout.base_component_multi_stagger_topic;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        // The lookups come first because the listener and data steps use these fields.
        initView(holder);
        initListener();
        bindItemData(bean);
    }

    private void bindItemData(MultiStaggerTopicBean postBean) {
        //1.topicName
        final String topicName = postBean.getTopicName();
        //2.participateNum
        long participateNum = postBean.getParticipateNum();

        setTopicTitle(StringUtils.notNullToString(topicName));
        setTopicParticipateNum(participateNum);


        ArrayList<MultiStaggerTopicBean.CommonStaggeredTopicUserBean> topicUserList = postBean.getUsers();
        // The whole avatar row is hidden when CollectionUtils.size reports no users.
        if (CollectionUtils.size(topicUserList) == 0) {
            showTopicUserList(false);
        } else {
            showTopicUserList(true);
        }

        // All slots are reset before the loop, because the loop only ever turns slots on.
        showTopicUser(ivTopicAvator1, false);
        showTopicUser(ivTopicAvator2, false);
        showTopicUser(ivTopicAvator3, false);
        showTopicUserMore(false);

        // Only indexes 0 to 2 fill a slot, and later users are skipped. The more indicator appears
        // only once a third user exists. With two users, slots 1 and 2 show and the indicator
        // stays hidden; with five users, all three slots and the indicator show.
        for (int index = 0; index < CollectionUtils.size(topicUserList); index++) {
            MultiStaggerTopicBean.CommonStaggeredTopicUserBean userInfo = topicUserList.get(index);
            // Logs each avatar URL through Logger at debug level.
            Logger.d("headUrl = " + userInfo.getUserAvatar());
            if (index == 0) {
                showTopicUser(ivTopicAvator1, true);
                setTopicUser(context, ivTopicAvator1, userInfo.getUserAvatar());
            } else if (index == 1) {
                showTopicUser(ivTopicAvator2, true);
                setTopicUser(context, ivTopicAvator2, userInfo.getUserAvatar());
            } else if (index == 2) {
                showTopicUser(ivTopicAvator3, true);
                showTopicUserMore(true);
                setTopicUser(context, ivTopicAvator3, userInfo.getUserAvatar());
            }
        }
    }

    public MultiStaggerTopicViewBinder(Context context, MultiStaggerTopicBean bean,
                                       ITopicStaggerListener listener, int halfScreenWidth) {
        super(context, bean, listener);
        this.halfScreenWidth = halfScreenWidth;
    }

    public void initView(BaseHolder holder) {
        ivTopicAvator1 = holder.itemView.findViewById(R.id.iv_component_avator1);
        ivTopicAvator2 = holder.itemView.findViewById(R.id.iv_component_avator2);
        ivTopicAvator3 = holder.itemView.findViewById(R.id.iv_component_avator3);
        llTopicAvatorContainer = holder.itemView.findViewById(R.id.ll_component_avator_container);
        ivTopicAvatorMore = holder.itemView.findViewById(R.id.iv_component_avator_more);
        tvTopicTitle = holder.itemView.findViewById(R.id.tv_component_topic_title);
        tvParticipateNum = holder.itemView.findViewById(R.id.tv_component_topic_participate_num);
        rlTopicContainer = holder.itemView.findViewById(R.id.ll_topic_container);
        llTopicContainer2 = holder.itemView.findViewById(R.id.ll_topic_container2);
    }

    public void initListener() {
        rlTopicContainer.setOnClickListener(this);
    }

    public void showTopicUserList(boolean isShow) {
        if (isShow) {
            llTopicAvatorContainer.setVisibility(View.VISIBLE);
        } else {
            llTopicAvatorContainer.setVisibility(View.GONE);
        }
    }

    public void setTopicUser(Context context, ImageView user, String headUrl) {
        // Skips the Glide load when ActivityUtils reports the context destroyed, and the view then
        // keeps whatever image it already had.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(headUrl)
                    .apply(GlideHelper.getAvatatOptions(context))
                    .into(user);
        }
    }

    public void showTopicUser(ImageView topicUser, boolean isShow) {
        // GONE removes the slot from the layout, so visible avatars close up with no gap.
        topicUser.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showTopicUserMore(boolean isShow) {
        if (isShow) {
            ivTopicAvatorMore.setVisibility(View.VISIBLE);
        } else {
            ivTopicAvatorMore.setVisibility(View.GONE);
        }
    }

    public void setTopicTitle(String title) {
        tvTopicTitle.setText(StringUtils.notNullToString(title));
    }

    public void setTopicParticipateNum(long number) {
        // Zero shows a message that nobody has joined yet; other counts get a participant-count
        // prefix and the formatNumToWanType result.
        if (number == 0) {
            tvParticipateNum.setText("还没人参与话题");
        } else {
            tvParticipateNum.setText("参与人数:" + NumberFormatterUtils.formatNumToWanType(number));
        }
    }

    @Override
    public void onClick(View v) {
        // Tracks the click with the Sensors helper, then opens the topic page only for the topic
        // container and only when a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.ll_topic_container) {
            if (listener != null) {
                listener.openTopicPage(bean);
            }
        }
    }
}
