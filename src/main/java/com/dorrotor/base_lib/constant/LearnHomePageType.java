/*
 * Page-kind codes 1 and 2, with format turning each into its Chinese display label.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnHomePageType {
    public static final int AUDITION = 1;
    public static final int FORMAL = 2;


    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {     }

    /**
     * Any other int, zero included, returns an empty string rather than failing, so the caller
     * gets a blank label.
     */
    public static String format(int pageType){
        switch (pageType){
            case AUDITION:
                return "试听";
            case FORMAL:
                return "正式";
            default:
                return "";
        }
    }

}
