/*
 * Shows an estimated amount line when given a positive price and hides itself otherwise. The price
 * is converted by AmountUtils.changeF2Y and formatted into a string resource, then written to a
 * TextView that is found after inflation.
 */
package com.dorrotor.base_lib.widget.dist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.AmountUtils;

public class DistributionReckonView extends FrameLayout {

    private Context mContext;

    public DistributionReckonView(Context context) {
        this(context, null);
    }

    public DistributionReckonView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The two shorter constructors pass null attributes and -1 as defStyleAttr down to this one.
     */
    public DistributionReckonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    private TextView mReckonText;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child is found only here, so updatePrice needs a view inflated from a layout that
        // holds this id.
        mReckonText = findViewById(R.id.base_dist_reckon_text_price);
    }

    public void updatePrice(long price) {
        if (price > 0) {
            setVisibility(VISIBLE);
            try {
                String text = String.format(mContext.getResources().getString(R.string.base_distribution_reckon_text),
                        AmountUtils.changeF2Y(Long.valueOf(price)));
                mReckonText.setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 预估金额不大于0，不显示
            setVisibility(GONE);
            // Example: updatePrice(0) or a negative price hides the view and empties the text.
            mReckonText.setText("");
        }
    }
}
