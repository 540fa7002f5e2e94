/*
 * Holds one search event: where the search was triggered, the keyword, and whether it came from a
 * hot word or the search history. It can be built all at once through the four-argument
 * constructor, or empty and then filled through setters. Both flags default to false.
 */
package com.dorrotor.base_lib.tracker.bean.search;

/**
 * 搜索事件
 */

public class SearchEvent {
    // 触发区域
    private String search_source;
    //关键词
    private String search_word;
    //是否来自热词
    private boolean is_from_hot;
    // 是否来自历史记录
    private boolean is_from_history;

    public SearchEvent() {
    }

    /**
     * Sets all four fields in one step. The no-argument constructor instead leaves both strings
     * null and both flags false.
     */
    public SearchEvent(String search_source, String search_word, boolean is_from_hot, boolean is_from_history) {
        this.search_source = search_source;
        this.search_word = search_word;
        this.is_from_hot = is_from_hot;
        this.is_from_history = is_from_history;
    }

    public String getSearch_source() {
        return search_source;
    }

    public void setSearch_source(String search_source) {
        this.search_source = search_source;
    }

    /**
     * The getter name prefixes "is" to the field name is_from_hot, following the JavaBean naming
     * for boolean getters.
     */
    public boolean isIs_from_hot() {
        return is_from_hot;
    }

    public void setIs_from_hot(boolean is_from_hot) {
        this.is_from_hot = is_from_hot;
    }

    public boolean isIs_from_history() {
        return is_from_history;
    }

    public void setIs_from_history(boolean is_from_history) {
        this.is_from_history = is_from_history;
    }

    public String getSearch_word() {
        return search_word;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
    }
}
