/*
 * Small static string helpers for display and normalization. addEmoji turns text into a spannable
 * with emoji images sized to a TextView's font. ToDBC converts full-width characters to their
 * half-width forms, and setBabyNameTextView picks a font size from the name length. getTextWidth
 * measures text with a view's paint, and the remaining helpers handle null or blank strings. The
 * helpers share no state, and the ones that can fail catch exceptions and return a fallback value
 * instead.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import io.github.rockerhieu.emojicon.EmojiconHandler;

public class StringUtils {
    /**
     * 判断字符串是否为空格.
     *
     * @param s
     * @return
     */
    @Deprecated
    public static boolean isSpace(String s) {
        // trim removes characters up to and including the space character from both ends, so a
        // string of only tabs or spaces counts as blank.
        return (s == null || s.trim().length() == 0);
    }

    public static SpannableStringBuilder addEmoji(Context context, String str, TextView textView) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty input gives an empty builder rather than null.
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        try {
            // The view's text size in pixels is used both as the emoji size and as the text size
            // argument, so emoji match the surrounding font.
            int mSmallSize = (int) textView.getPaint().getTextSize();
            EmojiconHandler.addEmojis(context, spannable, mSmallSize, DynamicDrawableSpan.ALIGN_BASELINE, mSmallSize, false);
        } catch (Exception e) {
            // A null view or a failure in the emoji handler is caught here, and the plain
            // spannable without emoji is returned.
            e.printStackTrace();
        }

        return spannable;
    }

    /**
     * Input must not be null, because toCharArray would throw.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The ideographic space U+3000 becomes an ordinary space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            // Full-width forms U+FF01 to U+FF5E move down by 65248 to ASCII 33 to 126: full-width
            // 'A' (65313) becomes 'A' (65).
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static void setBabyNameTextView(String nickname , TextView view){
        if (TextUtils.isEmpty(nickname)) {
            return;
        }

        if (null == view) {
            return;
        }

        // Names longer than three characters get the smaller size: "Lily" (4) gets 19, "Amy" (3)
        // gets 22. TextView.setTextSize with a single argument uses sp units.
        if (nickname.length() > 3) {
            view.setTextSize(19);
        } else {
            view.setTextSize(22);
        }

        view.setText(nickname);
    }

    /**
     * 获取text文本的宽度.
     * @return
     */
    public static int getTextWidth(TextView view, String msg) {
        try {
            Rect bounds = new Rect();
            TextPaint paint = view.getPaint();
            // The bounds cover only the drawn glyphs, so leading and trailing spaces add nothing
            // to the width.
            paint.getTextBounds(msg, 0, msg.length(), bounds);
            int width = bounds.width();
            return width;
        } catch (Exception e) {
            // A null view or message throws inside the try and ends with a width of 0.
            e.printStackTrace();
        }
        return 0;
    }

    public static String notNullToString(String str) {
        // Maps null to "" and returns every other string unchanged.
        return str == null ? "" : str;
    }
}
