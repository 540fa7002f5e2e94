/*
 * An AppCompatImageView subclass with no behaviour of its own; its shorter constructors chain to
 * the three-argument one, passing -1 as the default style attribute.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class NicoPraiseView extends AppCompatImageView {
    public NicoPraiseView(Context context) {
        this(context, null);
    }

    public NicoPraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NicoPraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
