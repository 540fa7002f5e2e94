/*
 * Carries the tapped tab's name in tab_name, set once by the constructor.
 */
package com.dorrotor.base_lib.tracker.bean.app;

/**
 * 底部tab点击
 */
public class TabClickBean {
    private String tab_name;

    public TabClickBean(String tabName) {
        this.tab_name = tabName;
    }
}
