/*
 * Pairs a keyword's text with a hot flag; the binder styles hot items in the hot colors and passes
 * both values to the listener on a tap.
 */
package com.dorrotor.base_lib.common.search.adapter;

public class SearchInitialItemBean {
    String text;
    boolean isHot;

    public SearchInitialItemBean(String text, boolean isHot) {
        this.text = text;
        this.isHot = isHot;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }
}
