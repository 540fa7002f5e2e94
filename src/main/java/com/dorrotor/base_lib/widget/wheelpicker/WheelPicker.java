package com.dorrotor.base_lib.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel that shows a list of items (drawn with {@code String.valueOf}) and settles on
 * the item in the middle. Items can be dragged, flung or tapped; each scroll ends centred on an
 * item and reports it through {@link OnWheelChangeListener#onWheelSelected(int)}. Sizes passed to
 * the setters are in pixels.
 */
public class WheelPicker extends View implements IDebug {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SCROLLING = 2;

    private List<?> data = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint decorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;

    private int visibleItemCount = 7;
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = 0xFF222222;
    private int itemSpace;
    private boolean cyclic;
    private boolean curtain;
    private int curtainColor = 0x88EEEEEE;
    private boolean curved;
    private boolean indicator;
    private int indicatorColor = 0xFFEEEEEE;
    private int indicatorSize = 1;
    private boolean debug;

    private int itemHeight;
    private int selectedItemPosition;
    /** Distance scrolled from item 0 being centred; item i is centred at i * itemHeight. */
    private int scrollOffset;
    private int scrollState = SCROLL_STATE_IDLE;

    private float lastTouchY;
    private float downTouchY;
    private boolean dragging;

    private OnWheelChangeListener onWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        updateItemHeight();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    /** Items are shown with String.valueOf; the selection is kept if still in range. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition >= this.data.size()) {
            selectedItemPosition = Math.max(0, this.data.size() - 1);
        }
        stopScrolling();
        scrollOffset = selectedItemPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    /** Jumps to the item without animation and without calling onWheelSelected. */
    public void setSelectedItemPosition(int position) {
        int size = data.size();
        if (size > 0) {
            position = Math.max(0, Math.min(position, size - 1));
        } else {
            position = Math.max(0, position);
        }
        selectedItemPosition = position;
        stopScrolling();
        scrollOffset = position * itemHeight;
        invalidate();
    }

    /** The item currently nearest the centre, which may differ from the last reported one mid-scroll. */
    public int getCurrentItemPosition() {
        return positionAt(scrollOffset);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Number of rows shown; an even count is raised by one so one row sits in the middle. */
    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        textPaint.setTextSize(size);
        updateItemHeight();
    }

    /** Vertical space between two rows. */
    public void setItemSpace(int space) {
        itemSpace = space;
        updateItemHeight();
    }

    /** Fills the middle row's background. */
    public void setCurtain(boolean curtain) {
        this.curtain = curtain;
        invalidate();
    }

    /** Draws the rows on a cylinder, shrinking them towards the top and bottom. */
    public void setCurved(boolean curved) {
        this.curved = curved;
        requestLayout();
        invalidate();
    }

    /** Draws outlines of the view and of the middle row. */
    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
        invalidate();
    }

    /** Draws a line above and below the middle row. */
    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    private void updateItemHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        itemHeight = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent) + itemSpace);
        stopScrolling();
        scrollOffset = selectedItemPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        for (Object item : data) {
            maxTextWidth = Math.max(maxTextWidth, (int) Math.ceil(textPaint.measureText(String.valueOf(item))));
        }
        int contentHeight = visibleItemCount * itemHeight;
        if (curved) {
            // Rows on a cylinder of circumference 2 * contentHeight cover its diameter.
            contentHeight = (int) (2 * contentHeight / Math.PI);
        }
        int width = maxTextWidth + getPaddingLeft() + getPaddingRight();
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        Rect centerRect = new Rect(left, (int) (centerY - itemHeight / 2f), right, (int) (centerY + itemHeight / 2f));

        if (curtain) {
            decorPaint.setStyle(Paint.Style.FILL);
            decorPaint.setColor(curtainColor);
            canvas.drawRect(centerRect, decorPaint);
        }

        int size = data.size();
        if (size > 0) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
            double radius = (visibleItemCount * itemHeight) / Math.PI;
            int half = visibleItemCount / 2 + 1;
            int first = (int) Math.floor((float) scrollOffset / itemHeight) - half;
            int last = first + visibleItemCount + 2;

            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            for (int i = first; i <= last; i++) {
                if (!cyclic && (i < 0 || i >= size)) {
                    continue;
                }
                int index = ((i % size) + size) % size;
                float offset = i * itemHeight - scrollOffset;
                textPaint.setColor(Math.abs(offset) < itemHeight / 2f ? selectedItemTextColor : itemTextColor);
                String text = String.valueOf(data.get(index));
                if (curved) {
                    double angle = offset / radius;
                    if (Math.abs(angle) >= Math.PI / 2) {
                        continue;
                    }
                    float y = (float) (centerY + radius * Math.sin(angle));
                    float scale = (float) Math.cos(angle);
                    canvas.save();
                    canvas.translate(centerX, y);
                    canvas.scale(1f, scale);
                    canvas.drawText(text, 0, baselineShift, textPaint);
                    canvas.restore();
                } else {
                    canvas.drawText(text, centerX, centerY + offset + baselineShift, textPaint);
                }
            }
            canvas.restore();
        }

        if (indicator) {
            decorPaint.setStyle(Paint.Style.FILL);
            decorPaint.setColor(indicatorColor);
            canvas.drawRect(left, centerRect.top, right, centerRect.top + indicatorSize, decorPaint);
            canvas.drawRect(left, centerRect.bottom - indicatorSize, right, centerRect.bottom, decorPaint);
        }

        if (debug) {
            decorPaint.setStyle(Paint.Style.STROKE);
            decorPaint.setStrokeWidth(1);
            decorPaint.setColor(Color.RED);
            canvas.drawRect(left, top, right - 1, bottom - 1, decorPaint);
            decorPaint.setColor(Color.BLUE);
            canvas.drawRect(centerRect, decorPaint);
            canvas.drawLine(left, centerY, right, centerY, decorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopScrolling();
                lastTouchY = downTouchY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downTouchY) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollTo(scrollOffset - (int) (event.getY() - lastTouchY));
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minimumFlingVelocity) {
                        scroller.fling(0, scrollOffset, 0, -velocity, 0, 0,
                                cyclic ? Integer.MIN_VALUE / 2 : minOffset(),
                                cyclic ? Integer.MAX_VALUE / 2 : maxOffset());
                        scroller.setFinalY(snap(scroller.getFinalY()));
                        startSettling();
                    } else {
                        smoothScrollTo(snap(scrollOffset));
                    }
                } else {
                    // A tap brings the tapped row to the middle.
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    float dy = event.getY() - centerY;
                    if (curved) {
                        double radius = (visibleItemCount * itemHeight) / Math.PI;
                        dy = (float) (radius * Math.asin(Math.max(-1, Math.min(1, dy / radius))));
                    }
                    smoothScrollTo(snap(scrollOffset + (int) dy));
                    performClick();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                smoothScrollTo(snap(scrollOffset));
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private final Runnable settleStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrY());
                postOnAnimation(this);
            } else if (scrollState == SCROLL_STATE_SCROLLING) {
                finishSettling();
            }
        }
    };

    private void finishSettling() {
        scrollTo(scroller.getFinalY());
        int position = positionAt(scrollOffset);
        if (cyclic) {
            // Keep the offset within one turn so it cannot grow without bound.
            scrollOffset = position * itemHeight;
        }
        setScrollState(SCROLL_STATE_IDLE);
        if (position != selectedItemPosition) {
            selectedItemPosition = position;
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelSelected(position);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(settleStep);
        if (scrollState == SCROLL_STATE_SCROLLING) {
            scroller.forceFinished(true);
            finishSettling();
        }
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        removeCallbacks(settleStep);
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void smoothScrollTo(int target) {
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 250);
        startSettling();
    }

    private void startSettling() {
        setScrollState(SCROLL_STATE_SCROLLING);
        removeCallbacks(settleStep);
        postOnAnimation(settleStep);
    }

    private void scrollTo(int offset) {
        if (!cyclic) {
            offset = Math.max(minOffset(), Math.min(offset, maxOffset()));
        }
        if (offset != scrollOffset) {
            scrollOffset = offset;
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelScrolled(offset);
            }
            invalidate();
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelScrollStateChanged(state);
            }
        }
    }

    private int snap(int offset) {
        int snapped = Math.round((float) offset / itemHeight) * itemHeight;
        if (!cyclic) {
            snapped = Math.max(minOffset(), Math.min(snapped, maxOffset()));
        }
        return snapped;
    }

    private int positionAt(int offset) {
        int size = data.size();
        if (size == 0) {
            return selectedItemPosition;
        }
        int position = Math.round((float) offset / itemHeight);
        return ((position % size) + size) % size;
    }

    private int minOffset() {
        return 0;
    }

    private int maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Scroll callbacks. onWheelScrolled gets the scroll distance in pixels from the first item;
     * onWheelScrollStateChanged gets 0 (idle), 1 (dragging) or 2 (settling); onWheelSelected gets
     * the item the wheel settled on, only when it differs from the previous one.
     */
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
