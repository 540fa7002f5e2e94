/*
 * Tab codes 0 to 3, in the order KONW, NOTE, MALL and COURSE, with a source-only annotation named
 * OrderStatus, the same name used in ListSortType.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchResultTabType {

    public static final int SEARCH_RESULT_TAB_KONW         = 0;
    public static final int SEARCH_RESULT_TAB_NOTE         = 1;
    public static final int SEARCH_RESULT_TAB_MALL       = 2;
    public static final int SEARCH_RESULT_TAB_COURSE         = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatus {

    }
}
