/*
 * Base for clickable text spans drawn in one fixed colour with the default underline turned off;
 * subclasses supply onClick.
 */
package com.dorrotor.base_lib.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class BaseClickSpan extends ClickableSpan {

    protected int mColor;

    public BaseClickSpan(int color) {
        this.mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);//去掉下划线
    }
}
