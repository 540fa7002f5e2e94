/*
 * A row in the installment picker that inflates its own layout. From a pay amount, a period count
 * and a rate, it shows the per-period amount with fee as its title and the per-period fee as its
 * summary. It keeps the amount and count so the parent view can tell which choice the row stands
 * for.
 */
package mall.ngmm365.com.pay.cashier.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.MathUtil;

import mall.ngmm365.com.pay.R;

public class HBFQItemView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvSummary;

    public HBFQItemView(Context context) {
        this(context, null, 0);
    }

    public HBFQItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HBFQItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.pay_widget_hb_fq_item, this);
        tvTitle = findViewById(R.id.tv_title);
        tvSummary = findViewById(R.id.tv_summary);

    }

    long payAmount;
    int fqNum;

    /**
     * The amount and count are stored before any formatting, so the getters reflect the last call.
     * A zero fee shows the fixed no-fee text. A non-zero fee whose formatted string comes back
     * empty leaves the summary blank rather than showing a bare price.
     */
    public void setInfo(long payAmount, int fqNum, double rate) {
        this.payAmount = payAmount;
        this.fqNum = fqNum;
        String titleStr;
        titleStr = MathUtil.calculateHbeachPrinAndFeeString(payAmount, fqNum, rate);
        tvTitle.setText("￥" + titleStr + "x" + fqNum + "期");

        String summaryStr;
        long feeFen = MathUtil.calculateHbeachFee(payAmount, fqNum, rate);
        if (feeFen == 0) {
            summaryStr = "0手续费";
        } else {
            String feeStr = MathUtil.formatFen2Yuan(feeFen);
            if (!TextUtils.isEmpty(feeStr)) {
                summaryStr = "（含手续费￥" + feeStr + "/期）";
            } else {
                summaryStr = "";
            }
        }
        tvSummary.setText(summaryStr);
    }

    /**
     * Returns the title as displayed, for example ￥, the amount, x, the count and 期. It falls back
     * to an empty string if reading the text throws.
     */
    public String getTitleText() {
        try {
            return tvTitle.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public long getPayAmount() {
        return payAmount;
    }

    public int getFqNum() {
        return fqNum;
    }

    /**
     * This only delegates to the parent. The parent view reads isSelected to stop a click from
     * deselecting the current row.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

}
