/*
 * Shows a cart count badge: it inflates a layout into this RelativeLayout and exposes setNumber to
 * update the badge button. All three constructors run the same init, so the badge is found however
 * the view is built.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.R;

/**
 * Description:
 * 购物车
 */
public class ToolbarShopCartView extends RelativeLayout {

    protected Button btnShopcartNumber;

    public ToolbarShopCartView(Context context) {
        super(context);
        init(context);
    }

    public ToolbarShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToolbarShopCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.base_layout_widget_shopcart, this);
        btnShopcartNumber = findViewById(R.id.btn_shopcar_number);
    }

    public void setNumber(int number) {

        // 为0时，隐藏图标
        if (btnShopcartNumber != null) {
            // Only positive counts show the badge, and INVISIBLE keeps its space; above 99 the
            // text is capped, so 150 shows "99+" and 42 shows "42", while zero still gets its text
            // but stays hidden.
            btnShopcartNumber.setVisibility(number > 0? VISIBLE : INVISIBLE);
            if (number > 99) {
                btnShopcartNumber.setText("99+");
            } else {
                btnShopcartNumber.setText(String.valueOf(number));
            }
        }
    }

}
