/*
 * Holds one share-page name constant and an empty source-retained marker annotation.
 */
package com.dorrotor.base_lib.tracker.bean.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SharePageNameBean {
    public static final String LEARN_21_SIGN = "21天打卡领奖学金页面";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SharePageNameIndex {

    }
}
