/*
 * Binds one MallItemBean to a grid card with a fixed-height picture that has rounded top corners,
 * the name, the introduction, the current price, a struck-through original price and a status
 * badge. Tapping the card reports the bean to the listener. onBindView looks the views up again
 * from the holder's item view on every bind, then sets the click handler and fills the data. The
 * picture height comes from the caller, so every card built with the same value matches.
 */
package com.dorrotor.base_lib.common.grid.goods;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.glide.NicoRequestOptions;
import com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class MultiGridGoodsViewBinder extends BaseViewBinder<MallItemBean, IGridGoodsListener> {


    /**
     * Pixel height applied to the picture on each bind; the caller supplies it.
     */
    private int imageHeight;

    private ImageView ivPic;
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvPrice;
    private TextView tvPriceOld;
    private ImageView goodSelled;
    private LinearLayout llAll;

    public MultiGridGoodsViewBinder(Context context, MallItemBean bean, IGridGoodsListener listener, int imageHeight) {
        super(context, bean, listener);
        this.imageHeight = imageHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_component_multi_grid;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        // Views are found again on each bind because the holder passed in can differ between
        // binds, and the fields must point at the one being shown.
        initView(holder.itemView);
        initListener(bean);
        bindItemData(bean);
    }

    private void initView(View itemView) {
        llAll = (LinearLayout) itemView.findViewById(R.id.ll_all);
        ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        tvTitle = (EmojiconTextView) itemView.findViewById(R.id.tv_title);
        tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        tvPriceOld = (TextView) itemView.findViewById(R.id.tv_price_old);
        goodSelled = (ImageView) itemView.findViewById(R.id.good_selled);
    }


    public void bindItemData(MallItemBean bean) {
        handlerImageInfo();

        // The Glide load is skipped when ActivityUtils reports the context destroyed, because
        // Glide.with throws for a destroyed activity.
        if (!ActivityUtils.isDestroy(context)) {
            // Starts from the normal preset and rounds only the top corners, with a radius of 8.
            RequestOptions options = new NicoRequestOptions()
                    .getNormalOptions(context)
                    .getRectangleCorner(8, 0, RoundedCornersTransformation.CornerType.TOP)
                    .build();

            // Only the first entry of pictures is shown.
            Glide.with(context)
                    .load(bean.pictures[0])
                    .apply(options)
                    .into(ivPic);
        }

        tvTitle.setText(bean.name);
        tvDesc.setText(bean.introduction);
        try {
            // A positive app price takes precedence; otherwise the sell price is shown. Any
            // exception from changeF2Y is caught, so the rest of the card still binds.
            if (bean.appPrice > 0) {
                tvPrice.setText(AmountUtils.changeF2Y(bean.appPrice));
            } else {
                tvPrice.setText(AmountUtils.changeF2Y(bean.sellPrice));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 5 shows the badge and every other status hides it, which also clears a badge left
        // over from an earlier bind.
        if (bean.status == 5) {
            goodSelled.setVisibility(View.VISIBLE);
        } else {
            goodSelled.setVisibility(View.GONE);
        }

        try {
            // Unlike the current price, the original price gets a ¥ prefix and a strike-through,
            // and its failures are caught separately.
            tvPriceOld.setText("¥" + AmountUtils.changeF2Y(bean.originalPrice));
            tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is set again here, so a direct call to bindItemData with another bean also
        // changes which bean the click reports.
        initListener(bean);
    }

    public void handlerImageInfo() {
        // The cast requires the picture's parent in the layout to be a RelativeLayout. Width fills
        // the parent and height is the shared imageHeight.
        RelativeLayout.LayoutParams imageViewLayoutParam = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        imageViewLayoutParam.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        imageViewLayoutParam.height = imageHeight;
        ivPic.setLayoutParams(imageViewLayoutParam);
    }

    private void initListener(MallItemBean bean) {
        // Each call installs a new listener that captures the bean passed in, so the click reports
        // that bean.
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (listener != null)
                    listener.openGoodsDetailPage(bean);
            }
        });
    }
}
