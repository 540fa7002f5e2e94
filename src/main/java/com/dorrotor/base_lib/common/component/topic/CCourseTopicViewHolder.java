/*
 * Renders one topic card with the topic name wrapped in # signs, a participant count line and an
 * open button. init stores the bean and fills both texts. A later tap on the button reads the
 * stored bean's id and passes it to the listener, so init has to run before the button is tapped.
 */
package com.dorrotor.base_lib.common.component.topic;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CCourseTopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView tvTopicName;
    private TextView tvTopicParticipants;
    private Button btnTopicOpen;


    private CCourseTopicListener listener;
    /**
     * Kept from the last init so that the click handler reports the id of the topic currently
     * shown.
     */
    private CCourseTopicBean topicBean;

    public CCourseTopicViewHolder(View itemView, CCourseTopicListener listener) {
        super(itemView);
        this.listener = listener;
        initView();
        initListener();
    }

    private void initView() {
        tvTopicName = (TextView) itemView.findViewById(R.id.tv_component_topic_name);
        tvTopicParticipants = (TextView) itemView.findViewById(R.id.tv_component_topic_participants);
        btnTopicOpen = (Button) itemView.findViewById(R.id.btn_component_topic_look);
    }

    public void init(CCourseTopicBean topic) {
        topicBean = topic;

        // For example, a topic named Foo is shown as #Foo#.
        String topicName = "#" + topic.getTopicName() + "#";
        long participateNum = topic.getParticipateNum();
        setTopicName(topicName);
        setTopicParticipateNum(participateNum);
    }

    private void initListener() {
        btnTopicOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is tracked before the null-listener check, so it is recorded even without a
        // listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        if (listener == null) return;

        int i = v.getId();
        if (i == R.id.btn_component_topic_look) {
            listener.openTopicDetailPage(topicBean.getTopicId());
        }
    }

    private void setTopicName(String topicName) {

        // Falls back to a fixed placeholder name when the text is null or empty.
        if (TextUtils.isEmpty(topicName)) {
            topicName = "神秘话题";
        }

        tvTopicName.setText(StringUtils.notNullToString(topicName));
    }

    private void setTopicParticipateNum(long participateNum) {
        String participateStr = "";
        // Zero participants shows a fixed notice instead of a number. Any other count is formatted
        // by formatNumToWanType and given a suffix.
        if (participateNum == 0) {
            participateStr = "还没人参与话题";
        } else {
            participateStr = NumberFormatterUtils.formatNumToWanType(participateNum) + "人参与讨论";
        }
        tvTopicParticipants.setText(participateStr);
    }
}
