/*
 * Shows a dialog with a fixed layout whose title, texts, icon, height and cancel behaviour all
 * come from a Builder and are read only in onCreate. onCreate sets the layout, sizes the window,
 * binds the views and wires the click stream, then copies the builder's values. initData has to
 * run after initView because it writes to the bound views. The OnDialogListener field is read by
 * both the click stream and the cancel listener when their events arrive, and each one does
 * nothing while it is null. Clicks on one view go to click(), and a cancel goes to dismiss().
 */
package com.dorrotor.base_lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class DialogStyle1 extends Dialog {

    /**
     * The Builder passes itself by reference, so setter calls made after build() but before the
     * first show() still take effect when onCreate reads them.
     */
    private Builder builder;
    private View viewLockCourse;
    private TextView tvTitle;
    private ImageView ivIcon;
    private TextView tvDesc;
    private TextView tvIntro;
    /**
     * Stays null until initData copies it from the builder, and stays null if the builder is null.
     */
    private OnDialogListener onDialogListener;

    public interface OnDialogListener {

        void dismiss();

        void click();

    }

    public DialogStyle1(@NonNull Context context, Builder builder) {
        super(context, R.style.NormalDialogStyle);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_widget_dialog_upper_limit_audition);
        // setContentView has to come first, because initView's findViewById lookups search the
        // content set here.
        initWindow();
        initView();
        initListener();
        initData(builder);
    }

    private void initWindow() {
        Window window = getWindow();
        // If there is no window, the layout's default size is kept.
        if (null == window) {
            return;
        }
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The Builder's windowHeight defaults to 0 unless setWindowHeight is called. A value such
        // as 300 is passed as ScreenUtils.dip2px(context, 300).
        attr.height = ScreenUtils.dip2px(getContext(), builder.getWindowHeight());
        window.setAttributes(attr);
    }

    private void initView() {
        viewLockCourse = findViewById(R.id.view_lock_course);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvIntro = (TextView) findViewById(R.id.tv_intro);
    }

    private void initListener() {

        // Only clicks on viewLockCourse are observed. The filter drops a click while no listener
        // is set, so the consumer can call click() without its own null check.
        RxView.clicks(viewLockCourse)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return onDialogListener != null;
                    }
                })
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   onDialogListener.click();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    private void initData(Builder builder) {
        // With a null builder no text, icon or cancel flag is applied, and the listener stays
        // null.
        if (builder == null) {
            return;
        }

        // iconResId is resolved only when hasIcon is true, so an unset id of 0 is never looked up
        // while the icon is hidden.
        ivIcon.setVisibility(builder.isHasIcon() ? View.VISIBLE : View.GONE);
        if (builder.isHasIcon()) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), builder.getIconResId()));
        }

        // Builder strings that were never set are null, and each one goes through
        // StringUtils.notNullToString before setText.
        tvTitle.setText(StringUtils.notNullToString(builder.getTitle()));
        tvDesc.setText(StringUtils.notNullToString(builder.getDesc()));
        tvIntro.setText(StringUtils.notNullToString(builder.getConfirmDesc()));
        setCancelable(builder.isCancelable());
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        // This fires on a cancel, such as the back key or an outside touch when the flags above
        // allow it. A direct dismiss() call does not fire it.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onDialogListener != null) {
                    onDialogListener.dismiss();
                }
            }
        });

        // Both callbacks read this field only when an event arrives, so setting it last still
        // covers every later click and cancel.
        onDialogListener = builder.getOnDialogListener();
    }

    /**
     * Collects the dialog's settings. cancelable and canceledOnTouchOutside start as true, the
     * strings start as null, hasIcon starts as false, and iconResId and windowHeight start as 0.
     */
    public final static class Builder {

        private Context context;

        private String title;

        private String desc;

        private String confirmDesc;

        private boolean cancelable;

        private boolean canceledOnTouchOutside;

        private int iconResId;

        private boolean hasIcon;

        /**
         * Height passed to ScreenUtils.dip2px in initWindow, while the width always wraps content.
         */
        private int windowHeight;

        private OnDialogListener onDialogListener;

        public Builder(Context context) {
            this.context = context;
            cancelable = true;
            canceledOnTouchOutside = true;
        }

        public String getDesc() {
            return desc;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public boolean isHasIcon() {
            return hasIcon;
        }

        public Builder setHasIcon(boolean hasIcon) {
            this.hasIcon = hasIcon;
            return this;
        }

        public int getIconResId() {
            return iconResId;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public int getWindowHeight() {
            return windowHeight;
        }

        public Builder setWindowHeight(int windowHeight) {
            this.windowHeight = windowHeight;
            return this;
        }

        public String getConfirmDesc() {
            return confirmDesc;
        }

        public Builder setConfirmDesc(String confirmDesc) {
            this.confirmDesc = confirmDesc;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public OnDialogListener getOnDialogListener() {
            return onDialogListener;
        }

        public Builder setOnDialogListener(OnDialogListener onDialogListener) {
            this.onDialogListener = onDialogListener;
            return this;
        }

        /**
         * The dialog keeps this same Builder instead of a snapshot of its values.
         */
        public DialogStyle1 build() {
            return new DialogStyle1(context, this);
        }

    }

}
