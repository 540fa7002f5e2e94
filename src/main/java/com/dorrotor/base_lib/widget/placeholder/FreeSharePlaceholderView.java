/*
 * Keeps all of PlaceHolderView's behavior and only swaps the inflated layout.
 */
package com.dorrotor.base_lib.widget.placeholder;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrotor.base_lib.R;

public class FreeSharePlaceholderView extends PlaceHolderView {

    public FreeSharePlaceholderView(Context context) {
        super(context);
    }

    public FreeSharePlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeSharePlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the base constructor before the view lookups, so this layout must contain the
     * cover and close image ids it finds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.base_widget_placeholder_view_style_freeshare;
    }

}
