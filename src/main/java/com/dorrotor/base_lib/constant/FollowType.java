/*
 * Int codes 0 to 2 for a follow relation. Zero is the not-followed default.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FollowType {
    /**未关注*/
    public static final int UNFOLLOW = 0;
    /**已关注*/
    public static final int FOLLOW = 1;
    /**互相关注*/
    public static final int EACH_OTHER_FOLLOW = 2;

    /**
     * The compiler drops this annotation, and it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FollowStatus {

    }
}
