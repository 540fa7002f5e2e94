/*
 * Masks a phone number for display by replacing the characters at positions 3 to 6 with '*', e.g.
 * "13812345678" becomes "138****5678"; null, empty or at most six characters give "".
 */
package com.dorrotor.base_lib.utils;

import android.text.TextUtils;

public class PhoneTextUtils {

    public static String getPhoneText(String phone) {
        StringBuilder s = new StringBuilder();
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    s.append('*');
                } else {
                    s.append(c);
                }
            }
        }
        return s.toString();
    }
}
