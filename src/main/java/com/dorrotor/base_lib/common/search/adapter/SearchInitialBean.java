/*
 * Holds one section of the search start page: a title, whether the clear control is shown, and the
 * keyword items that SearchInitialViewBinder turns into tags.
 */
package com.dorrotor.base_lib.common.search.adapter;

import com.dorrotor.base_lib.common.adapter.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchInitialBean extends BaseBean {
    private String title;
    private boolean showClear;
    /**
     * Starts as an empty list, so the no-argument constructor yields no items; the other
     * constructor and setItems can replace it, even with null, which the binder checks for.
     */
    List<SearchInitialItemBean> items = new ArrayList<>();

    public SearchInitialBean() {
    }

    public SearchInitialBean(String title, boolean showClear, List<SearchInitialItemBean> items) {
        this.title = title;
        this.showClear = showClear;
        this.items = items;
    }

    public List<SearchInitialItemBean> getItems() {
        return items;
    }

    public void setItems(List<SearchInitialItemBean> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowClear() {
        return showClear;
    }

    public void setShowClear(boolean showClear) {
        this.showClear = showClear;
    }
}
