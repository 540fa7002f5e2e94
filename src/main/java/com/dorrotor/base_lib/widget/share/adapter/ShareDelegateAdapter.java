/*
 * Feeds the share grid. Each key in the list becomes one cell whose icon and label come from
 * ShareConstants.shareItems. Tapping a cell passes the key back to the ShareItemListener given at
 * construction; in ShareDialog that listener is the dialog itself.
 */
package com.dorrotor.base_lib.widget.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.share.ShareConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ShareDelegateAdapter extends DelegateAdapter.Adapter<ShareItemViewHolder> {

    private ShareItemViewHolder.ShareItemListener listener;
    private ArrayList<String> shareList;
    private Context mContext;


    public ShareDelegateAdapter(Context context, ShareItemViewHolder.ShareItemListener shareItemListener) {
        this.listener = shareItemListener;
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four columns, with a 25dp vertical gap converted to pixels for this screen.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4);
        layoutHelper.setVGap(ScreenUtils.dip2px(mContext, 25));
        layoutHelper.setAutoExpand(false);//布局一行满了之后不会自动填充，即一行只有4个不多也不少
        return layoutHelper;
    }

    @Override
    public ShareItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_share_item, parent, false);
        return new ShareItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShareItemViewHolder holder, int position) {
        if (CollectionUtils.isEmpty(shareList)) {
            return;
        }

        // Final so the click listener below can capture it. An unknown key gives a null bean, and
        // initItem skips it.
        final String shareItem = shareList.get(position);

        holder.initItem(ShareConstants.shareItems.get(shareItem));

        // A new listener is set on every bind, so a recycled view reports the key of its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (null != listener) {
                    listener.share(shareItem);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(shareList);
    }

    public ArrayList<String> getShareList() {
        return shareList;
    }

    /**
     * Stores the reference without notifying the adapter. ShareDialog calls this before attaching
     * the adapter, so the first layout sees the keys.
     */
    public void setShareList(ArrayList<String> shareList) {
        this.shareList = shareList;
    }
}
