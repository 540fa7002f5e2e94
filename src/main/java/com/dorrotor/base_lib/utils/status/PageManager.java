/*
 * Switches a page between content, loading, empty and error states. The constructor puts a
 * FrameLayout in the content view's place, moves the content into it and stacks the three state
 * views on top; show then makes exactly one of the four visible, posting to the main thread when
 * called from another thread. Each state view comes from the given layout id, or is built in code
 * when the id is 0. The static init methods build the manager and choose the first state; the
 * activity forms wrap the root view that setContentView installed.
 */
package com.dorrotor.base_lib.utils.status;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Switches a page between loading, content, empty and error states. The content view is
 * replaced in its parent by a FrameLayout (same index and layout params) that holds the content
 * and the three state views; only one of them is visible at a time. A layout id of 0 selects
 * the built-in view for that state. Tapping the error view runs the retry action.
 */
public class PageManager {

    /**
     * The content and the three state views are the four children of the wrapper, which is held
     * only through the view tree.
     */
    private final View contentView;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;

    private PageManager(View contentView, Runnable retryAction,
                        int emptyLayoutId, int loadingLayoutId, int retryLayoutId) {
        this.contentView = contentView;
        // A parent is needed because the wrapper must take the content view's place in it.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("PageManager needs a content view that is attached to a parent");
        }
        Context context = contentView.getContext();

        FrameLayout wrapper = new FrameLayout(context);
        // Index and params are read before removal so the wrapper lands exactly where the content
        // was; content at index 2 of a LinearLayout with weight 1 becomes a wrapper at index 2
        // with weight 1.
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(wrapper, index, params);
        // Inside the wrapper the content fills the whole area it used to occupy.
        wrapper.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A layout id of 0 selects the built-in view; any other id is inflated into the wrapper's
        // context.
        loadingView = loadingLayoutId != 0 ? inflate(wrapper, loadingLayoutId) : createLoadingView(context);
        emptyView = emptyLayoutId != 0 ? inflate(wrapper, emptyLayoutId) : createMessageView(context, "暂无内容");
        errorView = retryLayoutId != 0 ? inflate(wrapper, retryLayoutId) : createMessageView(context, "网络异常，点击重试");
        // Only the error view gets the retry action; with a null action tapping it does nothing.
        if (retryAction != null) {
            final Runnable retry = retryAction;
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry.run();
                }
            });
        }

        // Children are added after the content, so each state view draws above it; only one of the
        // four is ever visible.
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        wrapper.addView(loadingView, fill);
        // Each child gets its own copy of the fill params instead of sharing one instance.
        wrapper.addView(emptyView, new FrameLayout.LayoutParams(fill));
        wrapper.addView(errorView, new FrameLayout.LayoutParams(fill));
    }

    public static PageManager init(Activity activity, boolean showLoadingView, Runnable retryAction) {
        return init(activity, showLoadingView, retryAction, 0, 0, 0);
    }

    /** Wraps the root of the activity's content view. */
    public static PageManager init(Activity activity, boolean showLoadingView, Runnable retryAction,
                                   int emptyLayoutId, int loadingLayoutId, int retryLayoutId) {
        // android.R.id.content holds what setContentView installed; its first child is the page's
        // root view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            throw new IllegalStateException("Call setContentView before initialising the PageManager");
        }
        return init(content.getChildAt(0), showLoadingView, retryAction, emptyLayoutId, loadingLayoutId, retryLayoutId);
    }

    public static PageManager init(View contentView, boolean showLoadingView, Runnable retryAction) {
        return init(contentView, showLoadingView, retryAction, 0, 0, 0);
    }

    /** showLoadingView chooses the first state: loading when true, content otherwise. */
    public static PageManager init(View contentView, boolean showLoadingView, Runnable retryAction,
                                   int emptyLayoutId, int loadingLayoutId, int retryLayoutId) {
        // The first state is set right after wrapping, so the state views start hidden unless
        // loading is asked for.
        PageManager manager = new PageManager(contentView, retryAction, emptyLayoutId, loadingLayoutId, retryLayoutId);
        if (showLoadingView) {
            manager.showLoading();
        } else {
            manager.showContent();
        }
        return manager;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public View getEmptyView() {
        return emptyView;
    }

    private void show(final View target) {
        // Off the main thread, the call is posted through the content view and repeated on the
        // main thread, since view visibility may only change there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    show(target);
                }
            });
            return;
        }
        // GONE rather than INVISIBLE, so hidden views take no space in the wrapper.
        contentView.setVisibility(target == contentView ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(target == loadingView ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(target == emptyView ? View.VISIBLE : View.GONE);
        errorView.setVisibility(target == errorView ? View.VISIBLE : View.GONE);
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false because the view is added later with fill params, which replace
        // the root's own layout_width and layout_height.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    private static View createLoadingView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the loading screen are taken by it.
        layout.setClickable(true);
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    private static View createMessageView(Context context, String message) {
        TextView textView = new TextView(context);
        textView.setBackgroundColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // Opaque grey text on the white background.
        textView.setTextColor(0xFF999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(message);
        textView.setClickable(true);
        return textView;
    }
}
