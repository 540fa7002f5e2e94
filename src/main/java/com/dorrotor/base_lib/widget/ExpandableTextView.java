package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Text that is cut to a few lines with a "全文"/"收起" toggle below it when it is longer. Taps on
 * the text itself go to the {@link BeforeClickListener}. In a list, pass the adapter's
 * SparseBooleanArray and position to {@link #setText(CharSequence, SparseBooleanArray, int)} so a
 * recycled view shows the row's own expanded state.
 */
public class ExpandableTextView extends LinearLayout {

    /**
     * Text of more than 5 lines collapses to 5 and shows the toggle. Text of exactly 5 lines shows
     * in full with no toggle.
     */
    private static final int MAX_COLLAPSED_LINES = 5;

    private final TextView textView;
    private final TextView toggleView;

    private boolean collapsed = true;
    /**
     * Set by setText and toggle. Only then does onMeasure redo the two-pass measure; other passes
     * keep the current maxLines and toggle visibility.
     */
    private boolean relayout;
    private SparseBooleanArray collapsedStatus;
    private int position;
    private BeforeClickListener beforeClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        textView = new EmojiconTextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF333333);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Taps on the text go to the listener and never expand or collapse it.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beforeClickListener != null) {
                    beforeClickListener.clickExpandText();
                }
            }
        });
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setTextColor(0xFF576B95);
        // 4dp of top padding: at density 3 that is 12 px.
        toggleView.setPadding(0, (int) (4 * getResources().getDisplayMetrics().density), 0, 0);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // collapsed starts true, so the toggle first reads "全文".
        updateToggleText();
    }

    public void setBeforeClickListener(BeforeClickListener beforeClickListener) {
        this.beforeClickListener = beforeClickListener;
    }

    public void setText(CharSequence text) {
        relayout = true;
        textView.setText(text);
        // Null or empty text hides the whole view, and onMeasure then skips the toggle check.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        requestLayout();
    }

    /** Restores the collapsed state stored for position (collapsed when none is stored). */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        // A position with no entry, or no array at all, counts as collapsed.
        collapsed = collapsedStatus == null || collapsedStatus.get(position, true);
        // Runs before setText so the toggle label matches the restored state.
        updateToggleText();
        setText(text);
    }

    private void toggle() {
        collapsed = !collapsed;
        if (collapsedStatus != null) {
            // Recorded per position so a recycled view restores this row's choice.
            collapsedStatus.put(position, collapsed);
        }
        updateToggleText();
        relayout = true;
        requestLayout();
    }

    private void updateToggleText() {
        toggleView.setText(collapsed ? "全文" : "收起");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The flag is cleared before measuring, so the two-pass check runs once per text or toggle
        // change.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;

        // Measure the full text first to learn whether it needs the toggle at all.
        toggleView.setVisibility(GONE);
        // The limit must be lifted first, or getLineCount would count only the collapsed lines.
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // At 5 lines or fewer the first pass stands: full text, toggle hidden.
        if (textView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }

        // When expanded, the unlimited maxLines set above stays in force.
        if (collapsed) {
            textView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        toggleView.setVisibility(VISIBLE);
        // maxLines and toggle visibility may have changed, so the first pass's size is stale.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Receives taps on the text (not on the toggle).
     */
    public interface BeforeClickListener {
        void clickExpandText();
    }
}
