/*
 * Binds one list row that shows the current user's avatar, an optional talent badge and a tappable
 * input area, and reports taps on that area to the listener given at construction. The constructor
 * looks up the views and wires the click at once, so init and showTalentTag can be used on any
 * created holder. init first resets the avatar to a bundled placeholder. Only for a non-null bean
 * does it then load the bean's avatar over it with Glide and set the badge from isTalent.
 */
package com.dorrotor.base_lib.common.component.comment.input.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.common.component.comment.input.bean.CCommentInputUserBean;
import com.dorrotor.base_lib.common.component.comment.input.listener.CCommentInputListener;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CCommentInputViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private LinearLayout llInputContainer;
    private ImageView ivAuthorHead;
    private ImageView ivTalentTag;
    private CCommentInputListener listener;

    public CCommentInputViewHolder(View itemView, CCommentInputListener listener) {
        super(itemView);
        this.listener = listener;
        initView();
        initListener();
    }

    private void initView() {
        llInputContainer = (LinearLayout) itemView.findViewById(R.id.ll_input_container);
        ivAuthorHead = (ImageView) itemView.findViewById(R.id.iv_author_head);
        ivTalentTag = (ImageView) itemView.findViewById(R.id.iv_talent_tag);
    }

    private void initListener() {
        llInputContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click goes to Sensors analytics before the null-listener check, so it is tracked
        // even when no listener was given.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        if (listener == null) return;

        // Only the input container registers this handler, so this id check matches just that
        // view.
        int i = v.getId();
        if (i == R.id.ll_input_container) {
            listener.comment();
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no layout space.
     */
    public void showTalentTag(boolean isVisible) {
        if (isVisible) {
            ivTalentTag.setVisibility(View.VISIBLE);
        } else {
            ivTalentTag.setVisibility(View.GONE);
        }
    }

    public void init(CCommentInputUserBean bean) {
        // The placeholder is set before the null check, so a recycled holder bound with a null
        // bean shows it instead of the previous row's avatar.
        Drawable drawableHead = ContextCompat.getDrawable(itemView.getContext(), R.drawable.base_icon_head);
        ivAuthorHead.setImageDrawable(drawableHead);

        // For a null bean the talent badge keeps whatever visibility it had before.
        if (bean == null) {
            return;
        }

        Context context = itemView.getContext();
        Glide.with(context).load(bean.getUserAvatar()).apply(GlideHelper.getAvatatOptions(context)).into(ivAuthorHead);
        showTalentTag(bean.isTalent());
    }
}
