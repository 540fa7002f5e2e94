package com.dorrotor.base_lib.widget.share.adapter;

import android.support.annotation.DrawableRes;

/**
 * Icon and label of one entry in the share dialog.
 */
public class ShareItemBean {

    @DrawableRes
    private final int icon;
    private final String text;

    public ShareItemBean(@DrawableRes int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
