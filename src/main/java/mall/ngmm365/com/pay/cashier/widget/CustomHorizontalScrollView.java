/*
 * A horizontal scroll view that tells one optional listener, after every scroll change, whether it
 * sits at its left edge (horizontal offset 0).
 */
package mall.ngmm365.com.pay.cashier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    OnScrollListener onScrollListener;

    public interface OnScrollListener {
        /**
         * Receives true when the offset is 0. It is called on every scroll change, so the same
         * value can arrive many times in a row.
         */
        void onScrollChange(boolean atStartEdge);
    }

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // 横向滚动位置为0即处于最左侧
            onScrollListener.onScrollChange(getScrollX() == 0);
        }
    }
}
