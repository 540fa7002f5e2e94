/*
 * Builds a play-time dialog entirely in code. The Builder collects the context, the button label
 * and an optional listener, and build() hands itself to the private constructor. The constructor
 * lays out a white rounded card holding the title, the wheel, the confirm button and a top-right
 * close mark. The wheel starts on the row matching the stored limit, while the confirm button
 * reads whichever row is centred at the moment of the click. show() wraps Dialog.show() with
 * navigation-bar handling and dismiss() closes it, so one built instance can be shown and
 * dismissed repeatedly.
 */
package com.ralvavan.gameapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.NavigatorUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Dialog for the play-time limit: a wheel with 10, 15, 20, 30, 40, 50, 60 minutes and "无限制"
 * (in that row order), a confirm button and a close mark. It opens on the limit currently stored
 * in {@link SharePreferenceUtils#getGameAppScreenTimes()} (seconds; negative means no limit, 0 the
 * 15-minute default). The button reports the centred row's position and label; the listener
 * decides whether to dismiss.
 */
public class SelectTimeDialog {

    /**
     * Minute values for the first seven rows of ROWS, index for index; the last row, no limit, has
     * no entry here, so ROWS is one longer.
     */
    private static final int[] MINUTES = {10, 15, 20, 30, 40, 50, 60};
    private static final List<String> ROWS = Arrays.asList(
            "10分钟", "15分钟", "20分钟", "30分钟", "40分钟", "50分钟", "60分钟", "无限制");
    /**
     * Row 1 (15 minutes), used when the stored limit matches no row, including the stored value 0.
     */
    private static final int DEFAULT_ROW = 1;

    private final Dialog dialog;
    private final WheelPicker wheelPicker;
    /**
     * One helper per dialog, used only by show() for the window flags and the navigation keys.
     */
    private final NavigatorUtils navigatorUtils = new NavigatorUtils();

    private SelectTimeDialog(final Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout card = new FrameLayout(context);
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(Color.WHITE);
        // The card draws its own rounded white background; the window background is made
        // transparent at the end of the constructor so these corners show.
        cardBackground.setCornerRadius(ScreenUtils.dip2px(context, 16));
        card.setBackground(cardBackground);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = ScreenUtils.dip2px(context, 20);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("设置单次游戏时长");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelPicker = new WheelPicker(context);
        wheelPicker.setVisibleItemCount(5);
        wheelPicker.setItemTextSize(ScreenUtils.dip2px(context, 18));
        wheelPicker.setItemSpace(ScreenUtils.dip2px(context, 16));
        wheelPicker.setItemTextColor(0xFF999999);
        wheelPicker.setSelectedItemTextColor(0xFF333333);
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(0xFFE8E8E8);
        wheelPicker.setIndicatorSize(ScreenUtils.dip2px(context, 1));
        wheelPicker.setData(ROWS);
        // Set after setData, since the position indexes into ROWS.
        wheelPicker.setSelectedItemPosition(rowOfStoredLimit());
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.topMargin = ScreenUtils.dip2px(context, 12);
        content.addView(wheelPicker, wheelParams);

        TextView rightButton = new TextView(context);
        rightButton.setText(builder.rightBtmText);
        rightButton.setTextColor(Color.WHITE);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightButton.setGravity(Gravity.CENTER);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(0xFF3BA7FF);
        buttonBackground.setCornerRadius(ScreenUtils.dip2px(context, 22));
        rightButton.setBackground(buttonBackground);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ScreenUtils.dip2px(context, 160), ScreenUtils.dip2px(context, 44));
        buttonParams.topMargin = ScreenUtils.dip2px(context, 12);
        content.addView(rightButton, buttonParams);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // With no listener set, a click has no effect and the dialog stays open.
                if (builder.listener != null) {
                    int position = wheelPicker.getCurrentItemPosition();
                    // Position and label come from the same list, so position 7 always arrives
                    // with the no-limit label.
                    builder.listener.onClickRightButton(position, ROWS.get(position));
                }
            }
        });

        card.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(0xFF999999);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setGravity(Gravity.CENTER);
        int closeSize = ScreenUtils.dip2px(context, 44);
        // The close mark sits on the card's top-right corner, over the content's padding, rather
        // than inside the vertical layout.
        card.addView(close, new FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });

        // The card is fixed at 300dp wide; its height follows the content.
        dialog.setContentView(card, new ViewGroup.LayoutParams(
                ScreenUtils.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Besides the close mark, a touch outside or the back key also closes the dialog without
        // calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Maps the stored limit in seconds to a wheel row: a negative value gives the last row,
     * otherwise whole minutes are matched against MINUTES.
     */
    private static int rowOfStoredLimit() {
        int seconds = SharePreferenceUtils.getGameAppScreenTimes();
        if (seconds < 0) {
            return ROWS.size() - 1;
        }
        // Integer division drops leftover seconds: 1800 gives 30 and row 3, while 0 or 90 give 0
        // or 1, match nothing and fall back to DEFAULT_ROW.
        int minutes = seconds / 60;
        for (int i = 0; i < MINUTES.length; i++) {
            if (MINUTES[i] == minutes) {
                return i;
            }
        }
        return DEFAULT_ROW;
    }

    /** Shows the dialog without bringing back the navigation bar the game screens hide. */
    public void show() {
        // A second call while showing returns early, so the window flags are not toggled again.
        if (dialog.isShowing()) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // The not-focus flag goes on before dialog.show() and comes off only after hideNavKey,
            // so the window first appears with it set and the navigation keys are hidden before it
            // is cleared.
            navigatorUtils.setNotFocusFlag(window);
        }
        dialog.show();
        if (window != null) {
            navigatorUtils.hideNavKey(window);
            navigatorUtils.clearNotFocusFlag(window);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnButtonClickListener {
        /** position is the row index (see the class comment), text its label. */
        void onClickRightButton(int position, String text);
    }

    public static class Builder {

        private final Context context;
        /**
         * Default button label when setRightBtmText is not called; the listener stays null unless
         * set.
         */
        private String rightBtmText = "确定";
        private OnButtonClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setRightBtmText(String rightBtmText) {
            this.rightBtmText = rightBtmText;
            return this;
        }

        public Builder setListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build() makes a new dialog with its own views and reads the stored limit at that
         * moment, so building again after the limit changes opens on the new row.
         */
        public SelectTimeDialog build() {
            return new SelectTimeDialog(this);
        }
    }
}
