/*
 * Shows one installment-payment option with an expandable strip of period choices, built from an
 * FQInfo holding period counts, rates and a pay amount. updateFqInfo rebuilds the rows and
 * reapplies the current choice. updateSelection marks the rows and the check icon, refreshes the
 * memo, then may scroll the strip to an edge. Expanding shows the strip and hides the memo, and
 * the scroll listener shows the left shadow only while the strip is visible and scrolled away from
 * its start. Row clicks report the new period count to the listener.
 */
package mall.ngmm365.com.pay.cashier.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.pay.HbconfigBean;
import com.dorrotor.base_lib.utils.MathUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mall.ngmm365.com.pay.R;

public class HBFQView extends LinearLayout {

    private View vContent;
    private ImageView ivCheck;
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvMemo;
    private LinearLayout llSelection;
    private CustomHorizontalScrollView hsSelection;
    private FrameLayout flSelection;
    private ImageView ivSelectionShadow;
    private List<HBFQItemView> hbItems = new ArrayList<>();

    /**
     * Tracks whether the choice strip is visible; the memo is shown only while collapsed.
     */
    private boolean expand = false;

    /**
     * Holds the chosen period count. It is 0 before any choice and -1 after clearSelection;
     * neither matches a row built by FQInfo.create, so both mean nothing is selected.
     */
    private int fqNumSelected = 0;

    public interface OnListener {
        void onSelectionChanged(int fq_num);
    }

    OnListener listener;

    public HBFQView(Context context) {
        this(context, null, 0);
    }

    public HBFQView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HBFQView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.pay_widget_hb_fq, this);

        vContent = findViewById(R.id.ll_hb_pay_content);

        llSelection = findViewById(R.id.ll_fq_selection);
        hsSelection = findViewById(R.id.hs_selection);
        flSelection = findViewById(R.id.frame_fq_selection);
        ivSelectionShadow = findViewById(R.id.iv_selection_shadow);
        ivCheck = findViewById(R.id.iv_check);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvMemo = findViewById(R.id.tv_memo);

        // Hides the strip from the start. fqInfo is still null here, so updateMemo only makes the
        // memo invisible.
        setExpand(false);

        hsSelection.setOnScrollListener(new CustomHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChange(boolean atStartEdge) {
                if (flSelection == null || flSelection.getVisibility() != VISIBLE) {
                    // 如果分期面板在收起，则不需要管阴影
                    return;
                }
                if (ivSelectionShadow == null) {
                    return;
                }
                // 滚动到最左侧时隐藏阴影
                ivSelectionShadow.setVisibility(atStartEdge ? GONE : VISIBLE);
            }
        });


    }

    public void switchExpand() {
        setExpand(!expand);
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public static class FQInfo {
        private List<Integer> fqNums = new ArrayList<>();
        private Map<Integer, Double> fqReateMaps = new HashMap<Integer, Double>();
        private long payAmount;

        /**
         * Always offers 3, 6 and 12 periods in that order, each mapped to the matching rate from
         * the config. The pay amount stays 0 until setPayAmount is called.
         */
        public static FQInfo create(HbconfigBean hbconfigBean) {
            FQInfo holder = new FQInfo();
            holder.fqNums.add(3);
            holder.fqReateMaps.put(3, hbconfigBean.getFq_3());
            holder.fqNums.add(6);
            holder.fqReateMaps.put(6, hbconfigBean.getFq_6());
            holder.fqNums.add(12);
            holder.fqReateMaps.put(12, hbconfigBean.getFq_12());
            return holder;
        }

        public List<Integer> getFqNums() {
            return fqNums;
        }

        public void setFqNums(List<Integer> fqNums) {
            this.fqNums = fqNums;
        }

        public Map<Integer, Double> getFqReateMaps() {
            return fqReateMaps;
        }

        public void setFqReateMaps(Map<Integer, Double> fqReateMaps) {
            this.fqReateMaps = fqReateMaps;
        }

        public long getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(long payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Picks the largest non-null period count, for example 12 out of 3, 6 and 12, and computes
         * its per-period amount with fee. With an empty list, the count 0 has no rate; unboxing
         * the null throws and an empty string is returned.
         */
        public String getEachTotalFeeStringOfMaxFqNum() {
            try {
                int fqNum = 0;
                for (Integer fn : fqNums) {
                    if (fn == null) {
                        continue;
                    }
                    if (fn > fqNum) {
                        fqNum = fn;
                    }
                }
                double rate = fqReateMaps.get(fqNum);
                return MathUtil.calculateHbeachPrinAndFeeString(payAmount, fqNum, rate);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    private FQInfo fqInfo;

    public int getFqNumSelected() {
        return fqNumSelected;
    }

    /**
     * Must be called before selections mean anything, because updateSelection and updateMemo read
     * the rows and fqInfo set here. Rows are inflated without attaching and then added once each.
     * The previous fqNumSelected is reapplied, so a choice survives if the new list still holds
     * that count.
     */
    public void updateFqInfo(FQInfo info) {
        fqInfo = info;
        hbItems.clear();
        llSelection.removeAllViews();
        List<Integer> fqNums = info.getFqNums();
        for (Integer fn : fqNums) {
            HBFQItemView v = (HBFQItemView) LayoutInflater.from(getContext())
                    .inflate(R.layout.pay_layout_hbfq_item_view, llSelection, false);

            v.setInfo(info.getPayAmount(), fn, info.getFqReateMaps().get(fn));

            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    HBFQItemView itemView = (HBFQItemView) view;
                    // 当前选中的不允许取消选择
                    boolean nowSelected = !itemView.isSelected();
                    if (nowSelected) {
                        itemView.setSelected(nowSelected);
                        // updateSelection then clears every other row and refreshes the check icon
                        // and the memo.
                        updateSelection(itemView.getFqNum());
                        if (listener != null) {
                            listener.onSelectionChanged(fqNumSelected);
                        }
                    }
                }
            });

            llSelection.addView(v);
            hbItems.add(v);
        }
        updateSelection(fqNumSelected);
    }

    /**
     * Marks only the rows whose count equals fq_num. The check icon is selected only if some row
     * matched, and updateMemo must run after that because it reads the icon's state.
     */
    public void updateSelection(int fq_num) {
        fqNumSelected = fq_num;
        boolean anySelected = false;
        for (HBFQItemView v : hbItems) {
            boolean selected = (v.getFqNum() == fq_num);
            v.setSelected(selected);
            if (selected) {
                anySelected = true;
            }
        }
        ivCheck.setSelected(anySelected);
        updateMemo();

        // 选中第一项或未选中时滚动到最左，选中最后一项时滚动到最右
        try {
            // With no rows, get(-1) throws and the catch skips scrolling. Example with rows 3, 6
            // and 12: choosing 3, or clearing with -1, scrolls left; choosing 12 scrolls right;
            // choosing 6 leaves the position as it is.
            int hbItemCount = hbItems.size();
            boolean last = (fq_num == hbItems.get(hbItemCount - 1).getFqNum());
            boolean first = (fq_num <= 0 || fq_num == hbItems.get(0).getFqNum());
            if (last || first) {
                // The scroll runs 100 ms later through the view's message queue rather than at
                // once. If a single row makes both flags true, first takes priority and the strip
                // scrolls left.
                llSelection.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewParent vp = llSelection.getParent();
                        if (vp instanceof HorizontalScrollView) {
                            if (first) {
                                ((HorizontalScrollView)vp).fullScroll(HorizontalScrollView.FOCUS_LEFT);
                            } else if (last) {
                                ((HorizontalScrollView)vp).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                            }
                        }
                    }
                }, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing -1 matches no row, so all rows and the check icon become unselected and the memo
     * goes back to showing the lowest monthly payment.
     */
    public void clearSelection() {
        updateSelection(-1);
    }

    /**
     * Collapsing shows the memo again. The shadow is not touched here; it only changes on the next
     * scroll while the strip is visible.
     */
    public void setExpand(boolean exp) {
        expand = exp;
        flSelection.setVisibility(exp ? VISIBLE : GONE);

        updateMemo();
    }

    /**
     * The memo is shown only when collapsed and info exists. With a choice made, it copies the
     * chosen row's title. Otherwise it shows the lowest monthly payment from the longest period,
     * or clears the text if that computation failed.
     */
    private void updateMemo() {
        boolean showMemo = (!expand && fqInfo != null);
        // 使用INVISIBLE保持占位高度
        tvMemo.setVisibility(showMemo ? VISIBLE : INVISIBLE);
        if (fqInfo == null) {
            return;
        }
        // The check icon's selected state, set by updateSelection, stands for whether any row is
        // chosen.
        if (ivCheck.isSelected()) {
            for (HBFQItemView v : hbItems) {
                if (v.getFqNum() == fqNumSelected) {
                    tvMemo.setText(v.getTitleText());
                    break;
                }
            }
        } else {
            String info = fqInfo.getEachTotalFeeStringOfMaxFqNum();
            if (!TextUtils.isEmpty(info)) {
                tvMemo.setText("最低月供￥" + info);
            } else {
                tvMemo.setText("");
            }
        }
    }

}
