/*
 * Holds the display data for one category and its current issue; every field is private and the
 * class declares no methods.
 */
package com.dorrotor.base_lib.utils.Arouter;

public class WeekBookSimpleBean {
    private long categoryId;
    private String categoryName;
    private String categorySubName;
    private String categoryFrontCover;
    private int preStatus;
    private boolean isSubscribe;
    private String subscribers;
    /**
     * 本期id
     */
    private long courseId;
}
