/*
 * Binds one comment row in a RecyclerView and turns taps on it into CCommentFloorListener calls.
 * init stores the CCommentFloorBean and fills in the avatar, name, relative time, like state,
 * tags, quoted reply and bottom divider from it. onClick and clickExpandText later read that same
 * stored bean. A like tap changes the bean's count and like flag before notifying the listener, so
 * binding and click handling share it as mutable state. init must run before any tap, because both
 * handlers dereference the bean. Expansion state for the comment text lives in a
 * SparseBooleanArray owned by the caller, so the holder keeps none of its own.
 */
package com.dorrotor.base_lib.common.component.comment.floor.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CReplyCommentBean;
import com.dorrotor.base_lib.common.component.comment.floor.listener.CCommentFloorListener;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * One instance is the click target for every tappable child, and onClick tells them apart by view
 * id.
 */
public class CCommentFloorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableTextView.BeforeClickListener {
    public ExpandableTextView etvComment;
    private TextView tvReplyComment;

    private TextView tvUserName;
    private TextView tvUserTime;
    private ImageView ivUserHead;
    private LinearLayout llLikeArea;
    private TextView tvCommentLikeAmount;
    private ImageView ivCommentLikeIcon;
    private View viewBottomSplit;
    private ImageView ivTalentTag;
    private TextView tvSubscriptionTag;
    /**
     * May be null; both click handlers then return early.
     */
    private CCommentFloorListener listener;
    /**
     * Null until init runs, and replaced on every rebind of a recycled holder.
     */
    private CCommentFloorBean commentFloorBean;
    private LinearLayout llAllContainer;
    private LinearLayout llReplyContainer;
    public EmojiconTextView etvReply;
    private ImageView ivAnnouncement;


    /**
     * The listener may be null; onClick and clickExpandText then do nothing.
     */
    public CCommentFloorViewHolder(View itemView, CCommentFloorListener listener) {
        super(itemView);
        this.listener = listener;
        // initView must come first, because initListener registers callbacks on the views it looks
        // up.
        initView();
        initListener();
    }

    private void initView() {
        etvComment = itemView.findViewById(R.id.etv_comment);
        etvReply = itemView.findViewById(R.id.etv_reply);
        ivUserHead = itemView.findViewById(R.id.iv_component_comment_floor_user_head);
        llLikeArea = itemView.findViewById(R.id.ll_comment_like_area);
        tvReplyComment = itemView.findViewById(R.id.tv_comment_reply);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvUserTime = itemView.findViewById(R.id.tv_user_time);
        tvCommentLikeAmount = itemView.findViewById(R.id.tv_comment_like_amount);
        ivCommentLikeIcon = itemView.findViewById(R.id.iv_component_comment_floor_like_icon);
        viewBottomSplit = itemView.findViewById(R.id.view_split_bottom);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
        tvSubscriptionTag = itemView.findViewById(R.id.tv_component_subscription_tag);

        llAllContainer = itemView.findViewById(R.id.ll_component_comment_floor_all);
        llReplyContainer = itemView.findViewById(R.id.ll_component_comment_floor_reply_container);

        ivAnnouncement = itemView.findViewById(R.id.iv_component_comment_announcement);
    }

    public void initListener() {
        tvReplyComment.setOnClickListener(this);
        // The comment text reports taps through BeforeClickListener, which arrives in
        // clickExpandText rather than onClick.
        etvComment.setBeforeClickListener(this);
        ivUserHead.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        llLikeArea.setOnClickListener(this);
    }

    /**
     * 是否显示分割线
     *
     * @param isShow
     */
    private void showSplitBottom(boolean isShow) {
        if (isShow) {
            viewBottomSplit.setVisibility(View.VISIBLE);
        } else {
            viewBottomSplit.setVisibility(View.GONE);
        }
    }

    /**
     * 设置点赞数
     *
     * @param likeNum
     */
    private void setLikeNum(long likeNum) {
        // A zero or negative count shows a fixed text label instead of a number. Positive counts
        // are formatted by formatNumToWanType.
        if (likeNum <= 0) {
            tvCommentLikeAmount.setText("赞");
        } else {
            tvCommentLikeAmount.setText(NumberFormatterUtils.formatNumToWanType(likeNum));
        }
    }

    /**
     * Only the icon image and the count colour are set here; the like count text is handled
     * separately by setLikeNum.
     */
    public void setLikeStatus(boolean isLiked) {
        if (isLiked) {
            ivCommentLikeIcon.setSelected(true);
            ivCommentLikeIcon.setImageResource(R.drawable.base_icon_like_small_00029);
            tvCommentLikeAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_FF2266));
        } else {
            ivCommentLikeIcon.setImageResource(R.drawable.base_icon_like_small_00000);
            tvCommentLikeAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_black999));
        }
    }

    public void setUserName(String name) {
        tvUserName.setText(StringUtils.notNullToString(name));
    }

    public void setUserTime(String time) {
        tvUserTime.setText(StringUtils.notNullToString(time));
    }

    public ImageView getUserHead() {
        return ivUserHead;
    }

    /**
     * isTop only toggles the announcement badge's visibility.
     */
    public void setAnnouncementStyle(boolean isTop){
        if (isTop){
            ivAnnouncement.setVisibility(View.VISIBLE);
        }else {
            ivAnnouncement.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // Tracking runs before the null check, so taps are recorded even when no listener is
        // attached.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (listener == null) {
            return;
        }
        int id = view.getId();
        /**
         * 点赞
         */
        if (id == R.id.ll_comment_like_area) {
            // Example: likeNum 4 and not liked becomes 5, then the animation starts and the flag
            // flips to true below. The listener then receives the bean with likeNum 5 and like set
            // to true.
            if (!commentFloorBean.isLike()) {
                commentFloorBean.setLikeNum(commentFloorBean.getLikeNum() + 1);
                setLikeNum(commentFloorBean.getLikeNum());
                try {
                    // The icon updates only in the end callback after the animation; the count
                    // changes at tap time.
                    MyAnimationDrawable.animateManuallyFromRawResource(
                            R.drawable.base_anim_like_small, ivCommentLikeIcon,
                            new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                    // Clears the last animation frame so the icon set by
                                    // setLikeStatus is shown.
                                    ivCommentLikeIcon.setImageResource(0);
                                    setLikeStatus(commentFloorBean.isLike());
                                }
                            }, 50);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
            } else {
                // Un-liking skips the animation and resets the icon at once. Example: likeNum 1
                // becomes 0, so setLikeNum shows the fixed label.
                commentFloorBean.setLikeNum(commentFloorBean.getLikeNum() - 1);
                setLikeNum(commentFloorBean.getLikeNum());
                setLikeStatus(false);
            }
            // Flipped synchronously, so the listener sees the new state while the animated icon
            // may still be pending.
            commentFloorBean.setLike(!commentFloorBean.isLike());
            // The listener gets the same bean instance this holder keeps, already updated.
            listener.likeComment(commentFloorBean);
        } else if (id == R.id.tv_comment_reply) {
            listener.replyComment(commentFloorBean);
        } else if (id == R.id.iv_component_comment_floor_user_head) {
            // The userId comes from the bean bound last.
            listener.openPersonPage(commentFloorBean.getUserId());
        }

    }

    /**
     * 绑定是否显示回复框
     *
     * @param isShow
     */
    private void showReplyComment(boolean isShow) {
        if (isShow) {
            llReplyContainer.setVisibility(View.VISIBLE);
        } else {
            llReplyContainer.setVisibility(View.GONE);
        }
    }

    private void setReplyComment(String replyComment) {
        etvReply.setText(StringUtils.notNullToString(replyComment));
    }

    //展开文字的点击当作回复处理
    @Override
    public void clickExpandText() {
        // Same null guard as onClick, so an expand tap without a listener does nothing.
        if (listener == null) {
            return;
        }
        listener.replyComment(commentFloorBean);
    }


    public void showTalentTag(boolean isShow) {
        ivTalentTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showSubscriptionTag(boolean isShow) {
        tvSubscriptionTag.setVisibility(isShow==true ? View.VISIBLE : View.GONE);

    }

    /**
     * expandState and position go to ExpandableTextView.setText. count is the total number of rows
     * and is used only for the divider decision.
     */
    public void init(CCommentFloorBean commentFloorBean, SparseBooleanArray expandState, int position, int count) {
        this.commentFloorBean = commentFloorBean;
        Context context = itemView.getContext();

        // 被回复的评论
        CReplyCommentBean replyCommentInfo = commentFloorBean.getReplyComment();

        etvComment.setText(commentFloorBean.getComment(), expandState, position);
        // The avatar is loaded through Glide with the shared avatar request options into the
        // ImageView returned by getUserHead.
        Glide.with(itemView.getContext()).load(commentFloorBean.getUserAvatar()).apply(GlideHelper.getAvatatOptions(context)).into(getUserHead());
        setLikeStatus(commentFloorBean.isLike());
        setUserName(commentFloorBean.getUserName());
        // createTime is turned into a relative time description by TimeFormatterUtils before
        // display.
        setUserTime(TimeFormatterUtils.getTimeSpanDesc(commentFloorBean.getCreateTime()));
        setAnnouncementStyle(commentFloorBean.isTop());
        //如果是妈妈达人就显示该标识
        if (commentFloorBean.isTalent()) {
            showTalentTag(true);
        } else {
            showTalentTag(false);
        }

        //不显示全部评论
        showAllComment(false);

        //是否是订阅用户想展示订阅标识
        if(commentFloorBean.isBuy()){
            showSubscriptionTag(true);
        }else{
            showSubscriptionTag(false);
        }

        //点赞
        setLikeNum(commentFloorBean.getLikeNum());


        // Example: reply author "A" with comment "hi" and any status other than 2 shows "A: hi".
        // With status 2 the comment text is replaced by a fixed label.
        if (replyCommentInfo != null && replyCommentInfo.getStatus() != 2) {
            showReplyComment(true);
            //回复人: 评论内容
            setReplyComment(replyCommentInfo.getUserName() + ": " + replyCommentInfo.getComment());
        } else if (replyCommentInfo != null && replyCommentInfo.getStatus() == 2) {
            showReplyComment(true);
            //状态为2表示被回复的评论已删除
            setReplyComment(replyCommentInfo.getUserName() + ": " + "已删除");
        } else {
            //没有被回复的评论，不显示
            showReplyComment(false);
        }

        // Hides the divider for the last row and shows it for the others.
        if (position == count - 1) {
            // With count 10, only position 9 reaches this branch; positions 0 to 8 keep the
            // divider.
            showSplitBottom(false);
        } else {
            showSplitBottom(true);
        }
    }

    /**
     * Public so a caller can override the hidden state that init sets.
     */
    public void showAllComment(boolean isShow) {
        llAllContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
