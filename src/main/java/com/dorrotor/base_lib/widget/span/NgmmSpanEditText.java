/*
 * EditText for composing posts in which topics and goods are inserted as coloured, span-marked
 * text. addTopic and addGoods record the item in a list, insert prefixed text at the cursor, then
 * rebuild the spans of the whole text from the topic, goods and user lists through NgmmSpanUtil,
 * so those lists must still hold every item whose text remains. A text watcher reports each new
 * length and asks the listener to open the topic page when a '#' is typed; addTopicFromSign then
 * swaps that '#' for the chosen topic. Touches that end more than 10 px from where they began are
 * swallowed on release.
 */
package com.dorrotor.base_lib.widget.span;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.topic.MentionEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：拥有自定义标签的EditText
 */
public class NgmmSpanEditText extends MentionEditText implements View.OnKeyListener {
    private static final String LOG_TAG = "NgmmSpanEditText";
    /**
     * Inserted topic text is " #" + name + " ", for example " #travel ", which keeps it apart from
     * neighbouring words; goods use " $" in the same way.
     */
    public static final String TOPIC_PREFIX = " #";
    public static final String TOPIC_POSTFIX = " ";
    public static final String GOODS_PREFIX = " $";
    public static final String GOODS_POSTFIX = " ";
    private static final String COMMON_POSTFIX = " ";

    /**
     * 话题
     */
    private List<PostTopicItem> mTopicList;
    /**
     * 商品
     */
    private List<PostGoodsItem> mGoodsList;
    /**
     * 用户
     */
    private List<PostUserItem> mUserList;
    private NgmmSpanEditTextListener mNgmmSpanEditTextListener;
    /**
     * Raw screen position of the last ACTION_DOWN, compared against the position on ACTION_UP.
     */
    private float mStartX;
    private float mStartY;
    /**
     * This cap is checked only when inserting a topic or goods; typed input is not limited by it.
     */
    private int mMaxTextSize = 2000;
    /**
     * Text length captured in beforeTextChanged, so that afterTextChanged can tell growth from
     * deletion.
     */
    private int mBeforeContentLength;
    public static final String SPACE_CODE_32 = " ";
    public static final String SPACE_CODE_160 = "&nbsp;";

    public NgmmSpanEditText(Context context) {
        this(context, null);
    }

    public NgmmSpanEditText(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NgmmSpanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getRawX();
                mStartY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //手指移动超过10像素时视为滑动，消费掉事件
                float endX = ev.getRawX();
                float endY = ev.getRawY();
                // Example: a down at (100, 200) and an up at (104, 215) is a 15 px vertical move,
                // so the release is consumed and super never sees it, which stops a scroll from
                // acting as a tap; move events still reach super.
                if (Math.abs(endY - mStartY) > 10 || Math.abs(endX - mStartX) > 10) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void init() {
        setOnKeyListener(this);
        this.addTextChangedListener(new TextWatcher() {//设置监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
                NLog.info("tester", "beforeTextChanged()");
                mBeforeContentLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i0, int i1, int i2) {
                NLog.info("tester", "onTextChanged()");
                if (mNgmmSpanEditTextListener != null) {
                    // Called on every change, including the setText calls in addTopic and
                    // addGoods.
                    mNgmmSpanEditTextListener.observerContentLength(charSequence.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                NLog.info("tester", "afterTextChanged()");
                //当字符串长度变小的时候不需要触发加话题
                if ((editable.toString().length() >= mBeforeContentLength)
                        && getSelectionEnd() > 0 && editable.charAt(getSelectionEnd() - 1) == '#'
                        && mNgmmSpanEditTextListener != null) {
                    mNgmmSpanEditTextListener.observerOpenTopicListPage();
                }
            }
        });
    }

    public void addTopic(PostTopicItem topicBean) {
        requestFocus();
        String topic = TOPIC_PREFIX + topicBean.getTopicName() + TOPIC_POSTFIX;
        // Spanned only to measure the length the insert would add; the check runs before the item
        // is recorded, so a rejected topic leaves the list untouched.
        Spannable stopic = spanStringWithTopic(topic);
        //限制字符个数
        int inputTextLength = getText().length();
        if (inputTextLength + stopic.length() > mMaxTextSize) {
            ToastUtils.toast("已经超出最大的数字");
            return;
        }
        if (mTopicList == null) {
            mTopicList = new ArrayList<>();
        }
        // Appended without a duplicate check, into whatever list setTopicList handed in.
        mTopicList.add(topicBean);
        int index = getSelectionStart();
        // The text is copied to a plain string, so every existing span is dropped and then rebuilt
        // by spanString from the three lists. Example: "ab" with the cursor at 1 and topic x
        // becomes "a #x b" with the cursor at 5.
        StringBuffer sb = new StringBuffer(getText());
        sb.insert(index, topic);
        setText(spanString(sb.toString()));
        setSelection(index + topic.length());
    }

    public void addGoods(PostGoodsItem mGoodsBean) {
        requestFocus();
        Spannable sgoods = spanStringWithGoods(GOODS_PREFIX + mGoodsBean.getGoodsTilte() + GOODS_POSTFIX);
        int inputTextLength = getText().length();
        if (inputTextLength + sgoods.length() > mMaxTextSize) {
            ToastUtils.toast("已经超出最大的数字");
            return;
        }
        if (mGoodsList == null) {
            mGoodsList = new ArrayList<>();
        }
        mGoodsList.add(mGoodsBean);
        int index = getSelectionStart();
        StringBuffer sb = new StringBuffer(getText());
        sb.insert(index, GOODS_PREFIX + mGoodsBean.getGoodsTilte() + GOODS_POSTFIX);
        setText(spanString(sb.toString()));
        setSelection(index + sgoods.length());
    }

    public void setTopicList(List<PostTopicItem> topicList) {
        // Stores the caller's list itself, so later addTopic calls append to it; the getters
        // return the live list, or null before any item or list is set.
        this.mTopicList = topicList;
    }

    public List<PostTopicItem> getTopicList() {
        return mTopicList;
    }

    public List<PostGoodsItem> getGoodsList() {
        return mGoodsList;
    }

    public void setTopicEditListener(NgmmSpanEditTextListener topicEditListener) {
        this.mNgmmSpanEditTextListener = topicEditListener;
    }

    public void setGoodsList(List<PostGoodsItem> goodsList) {
        this.mGoodsList = goodsList;
    }

    public List<PostUserItem> getUserList() {
        return mUserList;
    }

    public void setUserList(List<PostUserItem> userList) {
        this.mUserList = userList;
    }

    /**
     * Passes the current topic, goods and user lists, with one colour for each kind and null for
     * the three arguments in between.
     */
    private Spannable spanString(String oringinText) {
        Spannable span = NgmmSpanUtil.getNgmmMultiTextSpanByName(
                oringinText,
                Color.parseColor("#00BBBB"), Color.parseColor("#00BBBB"), Color.parseColor("#00BBBB"),
                null, null, null,
                mTopicList,
                mGoodsList,
                mUserList);

        return span;
    }

    /**
     * Gets only the topic list; addTopic uses the result just for its length.
     */
    private Spannable spanStringWithTopic(String oringinText) {
        Spannable span = NgmmSpanUtil.getNgmmMultiTextSpanByName(oringinText,
                Color.parseColor("#00BBBB"), Color.parseColor("#00BBBB"), Color.parseColor("#00BBBB"),
                null, null, null, mTopicList, null, null);

        return span;
    }

    private Spannable spanStringWithGoods(String oringinText) {
        Spannable span = NgmmSpanUtil.getNgmmMultiTextSpanByName(oringinText,
                Color.parseColor("#00BBBB"), Color.parseColor("#00BBBB"), Color.parseColor("#00BBBB"),
                null, null, null, null, mGoodsList, null);

        return span;
    }


    /**
     * Expects the '#' that triggered observerOpenTopicListPage to sit at or after the cursor minus
     * one. Example: "ab#" with the cursor at 3 finds '#' at 2 and deletes it, leaving "ab" with
     * the cursor at 2, where addTopic then inserts. With the cursor at 0 the first character is
     * deleted instead; if no '#' is found, nothing is removed.
     */
    public void addTopicFromSign(PostTopicItem topicBean) {
        if (getSelectionEnd() == 0) {
            getText().delete(0, 1);
        } else {
            int idx = getText().toString().indexOf("#", getSelectionEnd() - 1);
            if (idx != -1) {
                getText().delete(idx, idx + 1);
            }
        }
        addTopic(topicBean);
    }

    public void setMaxTextSize(int maxTextSize) {
        this.mMaxTextSize = maxTextSize;
    }

    /**
     * observerOpenTopicListPage fires when a '#' is typed; observerContentLength receives the text
     * length after each change.
     */
    public interface NgmmSpanEditTextListener {
        void observerOpenTopicListPage();

        void observerContentLength(int length);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the default handling.
        return false;
    }
}
