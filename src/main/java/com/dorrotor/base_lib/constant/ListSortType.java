/*
 * Three list-order codes, 1 to 3, with no zero value.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ListSortType {
    /**
     * 综合
     */
    public static final int ORDER_TYPE_SYNTHESIZE = 1;
    /**
     * 热门
     */
    public static final int ORDER_TYPE_HOT = 2;
    /**
     * 最新
     */
    public static final int ORDER_TYPE_NEWEST = 3;

    /**
     * Source-only annotation with no members, so it adds no checks at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatus {

    }
}
