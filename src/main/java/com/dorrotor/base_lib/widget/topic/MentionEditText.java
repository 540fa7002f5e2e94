/*
 * A text field that keeps a list of character ranges for #topic, $goods and @ mentions and makes
 * each mention act as one unit while editing. Every text change rebuilds those ranges in
 * colorMentionString. onSelectionChanged reads the ranges to push a caret or selection edge out of
 * a mention. The wrapping input connection reads them to turn the first backspace after a mention
 * into a whole-mention selection and the second backspace into its deletion. mIsSelected and
 * mLastSelectedRange are shared by the input connection and onSelectionChanged, and they carry
 * that two-step delete from one key press to the next.
 */
package com.dorrotor.base_lib.widget.topic;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.span.GoodsClickSpan;
import com.dorrotor.base_lib.widget.span.TopicClickSpan;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends EmojiconEditText {

    /**
     * Each pattern matches lazily up to the first whitespace and keeps that whitespace in the
     * match, so a range ends after the delimiter. The topic and goods patterns also need a
     * whitespace before the marker, so a marker at the very start of the text never matches.
     */
    public static final String DEFAULT_MENTION_PATTERN = "@[^\\s]+?\\s";
    public static final String TOPIC_MENTION_PATTERN = "\\s#[^\\s]+?\\s";
    public static final String GOODS_MENTION_PATTERN = "\\s\\$[^\\s]+?\\s";
    public static String tag = MentionEditText.class.getSimpleName();

    protected Pattern mPattern;
    protected Pattern mTopicPattern;
    protected Pattern mGoodsPattern;
    /**
     * Ranges are stored in list order: topic, then goods, then @. The list is rebuilt from scratch
     * on each text change, so its offsets only hold until the next edit.
     */
    protected List<Range> mRangeArrayList;
    /**
     * Set when a first backspace has selected a whole mention, so the next backspace deletes it
     * instead of selecting it again.
     */
    private boolean mIsSelected;
    /**
     * The mention last selected by backspace; onSelectionChanged skips its snapping while the
     * selection still equals it.
     */
    private Range mLastSelectedRange;
    private OnMentionInputListener mOnMentionInputListener;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Rebuilds the ranges on every edit; the selection snapping and the delete handling below
        // rely on them.
        colorMentionString();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the keyboard's connection so that soft-keyboard backspaces and surrounding-text
        // deletes pass through the mention handling below.
        return new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    /**
     * 1，防止@ 中间跳转
     * 2 防止穿透
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        NLog.log(tag,"onSelectionChanged start = " + selStart + ",selEnd = " + selEnd);

        NLog.log(tag, "selStart = " + selStart + ",selEnd = " + selEnd);

        // Leaves alone the selection the delete handler just made. isEqual accepts both orders
        // because that handler sets the selection as (to, from).
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd)) {
            NLog.log(tag, "mLastSelectedRange != null");
            return;
        }

        Range closestRange = getRangeOfClosestMentionString(selStart, selEnd);
        // A caret or selection that ends exactly at a mention's end clears the flag, so the next
        // backspace selects the mention again instead of deleting at once.
        if (closestRange != null && closestRange.to == selEnd) {
            NLog.log(tag, "closestRange != null. closestRange.to");
            mIsSelected = false;
        }

        Range nearbyRange = getRangeOfNearbyMentionString(selStart, selEnd);
        // isWrappedBy is strict, so a selection whose ends sit on boundaries gives null. This also
        // ends the re-entry caused by the setSelection calls below, because they land on
        // boundaries.
        if(nearbyRange == null){
            return;
        }
        if (selStart == selEnd) {
            // For range 3..8, a caret at 5 snaps to 3 and a caret at 6 snaps to 8.
            int anchorPosition = nearbyRange.getAnchorPosition(selStart);
            setSelection(anchorPosition);
        } else {
            // A selection with an end inside a mention is widened to cover that mention's end or
            // start.
            if (selEnd < nearbyRange.to) {
                setSelection(selStart, nearbyRange.to);
            }
            if (selStart > nearbyRange.from) {
                setSelection(nearbyRange.from, selEnd);
            }
        }
    }

    private void init() {
        // The fields have no initializers, so if the super constructor reaches onTextChanged
        // first, colorMentionString runs init early. This guard then keeps the constructor's own
        // call from replacing the ranges built there.
        if (mRangeArrayList != null) return;
        mRangeArrayList = new ArrayList<Range>(5);
        mPattern = Pattern.compile(DEFAULT_MENTION_PATTERN);
        mTopicPattern = Pattern.compile(TOPIC_MENTION_PATTERN);
        mGoodsPattern = Pattern.compile(GOODS_MENTION_PATTERN);
    }

    /**
     * Rebuilds the list of topic, goods and @ ranges from the current text.
     */
    private void colorMentionString() {
        // Any change to the text cancels a pending two-step delete.
        mIsSelected = false;
        if (mRangeArrayList == null) {
            init();
        }
        mRangeArrayList.clear();
        Editable editable = this.getText();
        // Empty text leaves the range list empty.
        if (editable == null || TextUtils.isEmpty(editable.toString())) return;
        int length = this.getText().length();
        Spannable spannable = this.getText();
        // Editable text of this type is scanned with the regex patterns; any other text takes its
        // ranges from click spans already attached.
        if (spannable instanceof SpannableStringBuilder) {
            String content = editable.toString();
            Matcher topicMatcher = mTopicPattern.matcher(content);
            int topicLastMatch = -1;
            while (topicMatcher.find(topicLastMatch == -1 ? 0 : topicLastMatch - 1)) {
                String group = topicMatcher.group();
                int start;
                // The search resumes at the previous match's closing whitespace, so repeated
                // identical mentions map to successive occurrences. In "hi #tea ok" the range is
                // 2..8, starting at the space before the #.
                if (topicLastMatch != -1) {
                    start = content.indexOf(group, topicLastMatch - 1);
                } else {
                    start = content.indexOf(group);
                }
                topicLastMatch = start + group.length();
                mRangeArrayList.add(new Range(start, topicLastMatch));
            }
            // Resuming one character before the previous end lets adjacent goods share one space.
            // In " $a $b " the first range is 0..4, the next search starts at 3, and the second
            // range is 3..7.
            Matcher goodsMatcher = mGoodsPattern.matcher(content);
            int goodsLastMatch = -1;
            while (goodsMatcher.find(goodsLastMatch == -1 ? 0 : goodsLastMatch - 1)) {
                String group = goodsMatcher.group();
                int start;
                if (goodsLastMatch != -1) {
                    start = content.indexOf(group, goodsLastMatch - 1);
                } else {
                    start = content.indexOf(group);
                }
                goodsLastMatch = start + group.length();
                mRangeArrayList.add(new Range(start, goodsLastMatch));
            }
        }else {
            // Ranges here come from each TopicClickSpan and GoodsClickSpan, using its span start
            // and end.
            TopicClickSpan[] topicSpans = spannable.getSpans(0, length, TopicClickSpan.class);
            for (TopicClickSpan topicClickSpan : topicSpans) {
                mRangeArrayList.add(new Range(spannable.getSpanStart(topicClickSpan), spannable.getSpanEnd(topicClickSpan)));
            }
            GoodsClickSpan[] topicSpans2 = spannable.getSpans(0, length, GoodsClickSpan.class);
            for (GoodsClickSpan clickSpan : topicSpans2) {
                mRangeArrayList.add(new Range(spannable.getSpanStart(clickSpan), spannable.getSpanEnd(clickSpan)));
            }
        }

        // @ mentions are scanned in both branches and need no leading whitespace; "hi @bob x"
        // gives the range 3..8, trailing space included.
        String content = editable.toString();
        Matcher matcher = mPattern.matcher(content);
        int lastMatch = -1;
        // find() continues after the previous match, and indexOf from lastMatch picks the same
        // occurrence, so repeated identical mentions each get their own range.
        while (matcher.find()) {
            String group = matcher.group();
            int start;
            if (lastMatch != -1) {
                start = content.indexOf(group, lastMatch);
            } else {
                start = content.indexOf(group);
            }
            lastMatch = start + group.length();

            mRangeArrayList.add(new Range(start, lastMatch));
        }
    }

    /**
     * 判断选中字符串的位置在哪个@范围内
     * 选中内容全部在那个@内，都返回该集合
     */

    protected Range getRangeOfClosestMentionString(int start, int end) {
        if (mRangeArrayList == null) return null;
        for (Range range : mRangeArrayList) {
            // Bounds are inclusive, so a caret right before a mention's marker or right after its
            // trailing space counts. The first match in list order wins.
            if (range.contains(start, end)) return range;
        }
        return null;
    }

    /**
     * Returns the first range that one end of the selection falls strictly inside.
     */
    private Range getRangeOfNearbyMentionString(int start, int end) {
        if (mRangeArrayList == null) return null;
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(start, end)) return range;
        }
        return null;
    }


    public interface OnMentionInputListener {

        void onMentionCharacterInput();
    }

    /**
     * Covers the text from `from` up to but not including `to`, where `to` lies after the closing
     * whitespace.
     */
    private class Range {
        int from;
        int to;

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        /**
         * 实时监听是否选择了@一部分
         * Is wrapped by boolean.
         *
         * @param start the start
         * @param end   the end
         * @return the boolean
         */
        public boolean isWrappedBy(int start, int end) {
            return (start > from && start < to) || (end > from && end < to);
        }

        public boolean contains(int start, int end) {
            return from <= start && to >= end;
        }

        /**
         * 判断选中的是否是一条@
         * Is equal boolean.
         *
         * @param start the start
         * @param end   the end
         * @return the boolean
         */
        public boolean isEqual(int start, int end) {
            return (from == start && to == end) || (from == end && to == start);
        }

        /**
         * Gets anchor position.
         *
         * @param start the start
         * @return the anchor position
         */
        public int getAnchorPosition(int start) {
            // Snaps to the nearer end, and a caret exactly in the middle goes to `to`. For range
            // 3..9, a caret at 6 gives 6-3-(9-6)=0, which returns 9.
            return (start - from - (to - start) >= 0) ? to : from;
        }
    }

    //内联输入类,用来检测系统输入法的输入,监听点击退格时起作用
    private class HackInputConnection extends InputConnectionWrapper {
        private EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, MentionEditText mentionEditText) {
            super(target, mutable);
            this.editText = mentionEditText;
        }

        /**
         * 点击键盘发送KeyEvent的时候回调用，删除时也调用
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    // Backspace works in two steps. The first press, with the caret inside a
                    // mention or at its end, selects the mention and is consumed; the next press
                    // finds mIsSelected set, falls through and deletes the selection. In "hi @bob
                    // x" with the caret at 8, the first press selects 3..8 and the second removes
                    // "@bob ".
                    int selectionStart = editText.getSelectionStart();
                    int selectionEnd = editText.getSelectionEnd();
                    Range range = getRangeOfClosestMentionString(selectionStart, selectionEnd);
                    if (range == null) {
                        mIsSelected = false;
                        return super.sendKeyEvent(event);
                    }

                    // A caret at range.from sits before the marker, so that backspace belongs to
                    // the preceding text and passes through unchanged.
                    if (!mIsSelected && selectionStart != range.from) {
                        mIsSelected = true;
                        mLastSelectedRange = range;
                        // The reversed order is what onSelectionChanged compares against
                        // mLastSelectedRange.
                        setSelection(range.to, range.from);
                        return true;
                    }

                    mIsSelected = false;
                }
            }
            return super.sendKeyEvent(event);
        }

        /**
         * 安卓底层有些行为可能会调这个方法，比如长按删除时，有些键盘没有调用sendKeyEvent，而是直接调这个，所以此方法也要实现
         * 所以，在此处要对@部分进行判断处理
         * <p>
         * {@inheritDoc}
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0) {
                // A one-character backward delete is replayed as a DEL press and release so it
                // goes through the mention handling in sendKeyEvent. The release is sent only if
                // the press returned true.
                boolean result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL));
                return result;
            } else if (beforeLength < 0 && afterLength == 0) {
                // With no selection, a negative before-length counts characters after the caret.
                // For caret 4 and beforeLength -2, the caret moves to 6 and the two characters
                // before it, 4..6, are removed.
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                if (selectionStart == selectionEnd) {
                    setSelection(selectionStart - beforeLength, selectionStart - beforeLength);
                    super.deleteSurroundingText(-beforeLength, afterLength);
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
