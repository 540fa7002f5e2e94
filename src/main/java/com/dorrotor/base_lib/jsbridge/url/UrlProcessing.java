/*
 * Replaces every occurrence of a placeholder token in a URL with the value of
 * LoginUtils.getUserId(), returning the URL unchanged when the token is absent or the replacement
 * throws.
 */
package com.dorrotor.base_lib.jsbridge.url;

import com.dorrotor.base_lib.utils.LoginUtils;

public class UrlProcessing {

    public static final String SUFFIX_USERID = "ngmmParamUserId";

    public static String process(String url) {
        try {
            if(!url.contains(SUFFIX_USERID)) {
                return url;
            }

            return url.replace(SUFFIX_USERID, String.valueOf(LoginUtils.getUserId()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }
}
