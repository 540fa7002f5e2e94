/*
 * Shows a full-screen popup listing the given goods under a count header. Tapping a row opens that
 * good's mall page and closes the popup. Tapping the backdrop or the close icon also closes it.
 * The constructor inflates the layout once, then sets the popup style, looks up the views, fills
 * them and wires the clicks. GoodsAdapter and GoodsHolder are inner classes that read the outer
 * goods list and context directly, so every row renders from the list the popup was built with.
 */
package com.dorrotor.base_lib.tag.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GoodsListPopWindow extends PopupWindow {

    /**
     * Used to inflate the popup layout and its rows, and as the Glide context when row images
     * load.
     */
    private Context         mContext;
    /**
     * Shared by the header count, the adapter and the click handler; it must be non-null when
     * initData runs, because size() is called on it there.
     */
    private List<YouhaohuoTagRelatedGoods> goods;
    private View            view;

    private ListView listView;
    private TextView tvGoodsNum;

    public GoodsListPopWindow(Context mContext, List<YouhaohuoTagRelatedGoods> goods){
        this.mContext = mContext;
        this.view = LayoutInflater.from(mContext).inflate(R.layout.base_popwindow_goods_list, null);
        this.goods = goods;

        initPopWindowStyle();

        // initView must run before initData and initListener, which use the list and header it
        // looks up.
        initView();

        initData();

        initListener();
    }

    private void initView() {
        listView = view.findViewById(R.id.listview);
        tvGoodsNum = view.findViewById(R.id.tv_goods_num);
    }

    private void initData() {
        // The header appends the list size, so three goods give "文章提到的商品·3".
        tvGoodsNum.setText("文章提到的商品·" + goods.size());

        GoodsAdapter adapter = new GoodsAdapter();
        listView.setAdapter(adapter);
    }

    private void initListener() {
        //点击关闭
        closeClick();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                // The adapter reports goods.size() rows, so any clicked position is a valid index
                // once this check passes.
                if(goods != null && goods.size() > 0){
                    ARouterEx.Mall.skipToMallPageById(goods.get(position).getGoodsId(), true)
                            .navigation();
                }

                // Dismisses on every row tap, whether or not navigation happened.
                popDismis();
            }
        });
    }


    private void closeClick(){
        // The root layout fills the screen, so a tap outside the list content also closes the
        // popup.
        view.findViewById(R.id.rl_goods_popwindow_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                popDismis();
            }
        });

        view.findViewById(R.id.iv_goodlist_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                popDismis();
            }
        });
    }

    private void initPopWindowStyle() {
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key input, such as the back key, ahead of the window
        // beneath it.
        setFocusable(true);
        setAnimationStyle(R.style.home_goodslist_popwindow_style);
    }

    private void popDismis() {
        dismiss();
    }

    public class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the click handler relies on the position, not the id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated and given a holder only once; recycled views reuse the holder
            // stored in their tag.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.base_item_tag_goods, null);
                convertView.setTag(new GoodsHolder(convertView));
            }
            GoodsHolder holder = (GoodsHolder) convertView.getTag();
            holder.bindItem(goods.get(position));

            return convertView;
        }

    }


    public class GoodsHolder {

        private ImageView ivDiagram;
        private TextView tvTitle;
        private TextView tvRmb;
        private TextView tvPrice;

        GoodsHolder(View view) {
            ivDiagram = view.findViewById(R.id.iv_diagram);
            tvTitle = view.findViewById(R.id.tv_title);
            tvRmb = view.findViewById(R.id.tv_rmb);
            tvPrice = view.findViewById(R.id.tv_price);
        }

        void bindItem(YouhaohuoTagRelatedGoods goods) {
            // A null element is skipped without binding anything.
            if (goods == null) {
                return;
            }
            Glide.with(mContext)
                    .load(goods.getGoodsImage())
                    .apply(GlideHelper.getNormalOptions(mContext))
                    .into(ivDiagram);
            tvTitle.setText(goods.getGoodsTilte());
            try {
                // The price is truncated to an int and widened to a long. Any exception here, such
                // as from a null price, is printed and leaves the price views unchanged.
                long amount = goods.getGoodsPrice().intValue();
                // Zero or more is formatted by AmountUtils.changeF2Y with the currency sign shown.
                // A negative value such as -1 shows "免费" and hides the sign.
                if (amount >= 0) {
                    tvPrice.setText(AmountUtils.changeF2Y(amount));
                    tvRmb.setVisibility(View.VISIBLE);
                }else{
                    tvPrice.setText("免费");
                    tvRmb.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
