/*
 * Turns vertical drags on one content child, with an optional RefreshHeader child above it, into
 * refresh and load-more callbacks. Unlike SmartRefreshLayout, it has no footer support, and the
 * RefreshKernel it gives the header is empty. A header therefore cannot move the spinner or change
 * the state through the kernel, as it can in the library.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): a small
 * working replacement with only the members this project calls.
 * <p>
 * Holds one content child and, optionally, a child implementing {@link RefreshHeader} that sits
 * above it. When the content cannot scroll further up, dragging down moves content and header
 * (at half the finger's speed); releasing past the header height starts refreshing and calls the
 * {@link OnRefreshListener}. At the content's end, pulling up by {@link #LOAD_TRIGGER_DP} and
 * releasing calls the {@link OnLoadmoreListener}. With refresh or load-more off, a drag only
 * bounces if over-scroll bounce is on.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int DEFAULT_HEADER_DP = 60;
    private static final int LOAD_TRIGGER_DP = 60;
    private static final int ANIM_MS = 250;

    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final int touchSlop;

    private View content;
    private RefreshHeader header;
    private int headerHeight;
    private boolean headerInitialized;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScrollBounce;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator animator;

    private float downY;
    private float dragStartY;
    /** 1 while dragging down, -1 while dragging up, 0 otherwise. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Whether content may be dragged past its edges (and spring back) where refresh/load-more is off. */
    public void setEnableOverScrollBounce(boolean enable) {
        enableOverScrollBounce = enable;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                int hold = header != null ? header.onFinish(SmartRefreshLayout.this, true) : 0;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state == RefreshState.RefreshFinish) {
                            closeSpinner();
                        }
                    }
                }, Math.max(hold, 0));
            }
        }, Math.max(delayed, 0));
    }

    @Override
    public void finishLoadmore() {
        if (state == RefreshState.Loading) {
            closeSpinner();
        }
    }

    // ---- children ----

    private void findChildren() {
        content = null;
        header = null;
        // A RefreshFooter child is not recognised here: it becomes the content if it is the first
        // non-header child, and children after the content are neither measured nor laid out. The
        // library would show such a child as its footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null && child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        if (header != null) {
            View view = header.getView();
            measureChild(view, widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
            headerHeight = view.getMeasuredHeight();
        }
        if (headerHeight <= 0) {
            headerHeight = dp(DEFAULT_HEADER_DP);
        }
        if (header != null && !headerInitialized) {
            headerInitialized = true;
            header.onInitialized(kernel, headerHeight, headerHeight * 2);
        }
        setMeasuredDimension(
                resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View view = header.getView();
            view.layout(left, top - view.getMeasuredHeight(), left + view.getMeasuredWidth(), top);
        }
    }

    // ---- touch ----

    private boolean canPullDown() {
        return (enableRefresh || enableOverScrollBounce) && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return (enableLoadmore || enableOverScrollBounce) && content != null && !content.canScrollVertically(1);
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction that may be pulled. */
    private boolean checkStartDrag(float y) {
        if (dragDirection != 0) {
            return true;
        }
        if (state != RefreshState.None || (animator != null && animator.isRunning())) {
            return false;
        }
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            dragDirection = 1;
        } else if (dy < -touchSlop && canPullUp()) {
            dragDirection = -1;
        } else {
            return false;
        }
        dragStartY = y;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkStartDrag(ev.getY());
            default:
                return dragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkStartDrag(ev.getY())) {
                    onDrag((ev.getY() - dragStartY) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDrag(float offset) {
        if (dragDirection > 0) {
            int spin = (int) Math.max(0, offset);
            moveSpinner(spin, true);
            if (enableRefresh) {
                setState(spin >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else {
            int spin = (int) Math.min(0, offset);
            moveSpinner(spin, true);
            if (enableLoadmore) {
                setState(-spin >= dp(LOAD_TRIGGER_DP) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateSpinner(headerHeight, null);
            if (header != null) {
                header.onStartAnimator(this, headerHeight, headerHeight * 2);
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == RefreshState.ReleaseToLoad) {
            // There is no footer view to keep in sight, so the content springs back while loading.
            setState(RefreshState.Loading);
            animateSpinner(0, null);
            if (loadmoreListener != null) {
                loadmoreListener.onLoadmore(this);
            }
        } else {
            closeSpinner();
        }
    }

    // ---- spinner and state ----

    private void closeSpinner() {
        animateSpinner(0, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.None);
            }
        });
    }

    private void animateSpinner(int target, final Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    private void moveSpinner(int spin, boolean byFinger) {
        spinner = spin;
        if (content != null) {
            content.setTranslationY(spin);
        }
        if (header != null) {
            header.getView().setTranslationY(spin);
            if (spin >= 0) {
                float percent = spin / (float) headerHeight;
                if (byFinger) {
                    header.onPullingDown(percent, spin, headerHeight, headerHeight);
                } else {
                    header.onReleasing(percent, spin, headerHeight, headerHeight);
                }
            }
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
