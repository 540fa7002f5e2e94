package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's SpinnerStyle (not served here): a small working replacement
 * with only the members this project calls. Translate: the header slides in together with the
 * content, the only style the stand-in layout draws.
 */
public enum SpinnerStyle {
    Translate
}
