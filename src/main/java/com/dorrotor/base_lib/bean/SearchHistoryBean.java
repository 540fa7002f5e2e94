/*
 * Wraps a list of search strings. contains, remove and add each replace a null list with an empty
 * one before using it.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.common.adapter.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryBean extends BaseBean {

    List<String> history = new ArrayList<>();

    public SearchHistoryBean(List<String> history) {
        // Keeps the passed list itself, which may be null, replacing the list made by the field
        // initializer.
        this.history = history;
    }

    public List<String> getHistory() {
        return history;
    }

    public void setHistory(List<String> history) {
        this.history = history;
    }

    public boolean contains(String string) {

        if (null==history) history = new ArrayList<>();

        return history.contains(string);
    }

    public void remove(String string) {
        if (null==history) history = new ArrayList<>();

        history.remove(string);
    }

    public void add(int position, String string) {
        if (null==history) history = new ArrayList<>();

        // Out-of-range positions append: with three entries, position 5 or -1 both land at index
        // 3, and position 3 also inserts at the end.
        if (position > history.size() || position < 0) {
            history.add(string);
        }else {
            history.add(position, string);
        }
    }
}
