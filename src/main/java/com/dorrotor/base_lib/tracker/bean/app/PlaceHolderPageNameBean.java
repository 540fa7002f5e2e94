/*
 * Holds page-name string constants together with an empty source-only marker annotation.
 */
package com.dorrotor.base_lib.tracker.bean.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlaceHolderPageNameBean {
    public static final String COLLEDGE = "学院";
    public static final String HOME = "主页";

    /**
     * Source retention means the annotation is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaceHolderParams {

    }

}
