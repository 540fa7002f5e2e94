/*
 * Input filter that caps an editor's text at a fixed length, cutting oversized input and showing a
 * toast whenever input is cut or refused.
 */
package com.dorrotor.base_lib.widget.span;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.ToastUtils;

/**
 * 描    述：自定义文本输入长度控制
 */
public class NgmmTextLengthFilter implements InputFilter {
    private int mMaxLength;
    private String mMaxLengthToast;

    public NgmmTextLengthFilter(int max) {
        mMaxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Room left once the replaced range is removed. Example: with max 10, 8 characters
        // present, nothing selected and 5 pasted, keep is 2, which is less than 5, so a toast
        // shows and only the first 2 pasted characters go in. When keep <= 0 the input becomes
        // empty; null keeps it whole.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        int src = end - start;
        if (keep < src) {
            // The toast uses the text from setMaxLengthToast if one is set, otherwise the string
            // resource formatted with the limit.
            if (TextUtils.isEmpty(mMaxLengthToast)) {
                ToastUtils.toast(
                        String.format(
                                BaseApplication.appContext.getResources()
                                        .getString(R.string.base_edit_text_max_length_notice),
                                mMaxLength));
            } else {
                ToastUtils.toast(mMaxLengthToast);
            }
        }
        if (keep <= 0) {
            return "";
        } else if (keep >= src) {
            return null; // keep original
        } else {
            return source.subSequence(start, start + keep); // 保留满足长度的子序列
        }
    }


    public void setMaxLengthToast(String maxLengthToast) {
        this.mMaxLengthToast = maxLengthToast;
    }
}
