/*
 * A vlayout adapter that lists comment floors in a linear layout, one row per CCommentFloorBean.
 * Each bound holder gets its bean, the shared expand record, its position and the total row count.
 * The listener given at construction is passed to every holder the adapter creates. The data list
 * is held by reference and not copied, so the caller owns it.
 */
package com.dorrotor.base_lib.common.component.comment.floor.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseDelegateAdapter;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.common.component.comment.floor.listener.CCommentFloorListener;
import com.dorrotor.base_lib.common.component.comment.floor.view.CCommentFloorViewHolder;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.ArrayList;

public class CCommentFloorAdapter extends BaseDelegateAdapter<CCommentFloorViewHolder> {
    public static String tag = "CCommentFloorAdapter";
    private Context mContext;
    private ArrayList<CCommentFloorBean> data;
    //展开记录
    private SparseBooleanArray expandList;
    private CCommentFloorListener listener;
    public CCommentFloorAdapter(Context context, CCommentFloorListener listener){
        this.mContext = context;
        // The expand record is created once per adapter and the same instance is handed to every
        // holder, so it outlives holder recycling; setData does not reset it.
        this.expandList = new SparseBooleanArray();
        this.listener = listener;
    }


    /**
     * 返回当前 adapter 所操控的 layout 布局
     *
     * @return LayoutHelper 布局对象
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
    /**
     * 返回 ViewHolder
     *
     * @param parent   父布局
     * @param viewType 填充的view的类型
     * @return 填充的 ViewHolder
     */
    @Override
    public CCommentFloorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_component_comment_floor,parent,false);
        return new CCommentFloorViewHolder(view,listener);
    }
    /**
     * 绑定ViewHolder
     *
     * @param holder   上面创建的ViewHolder对象
     * @param position 这个ViewHolder的下标
     */
    @Override
    public void onBindViewHolder(CCommentFloorViewHolder holder, int position) {
        // Each bind logs the position and the bean's full toString under the class tag before the
        // holder is filled.
        NLog.info(tag," position = "+ position + "," + "bean = " + data.get(position).toString());
        holder.init(data.get(position),expandList,position,getItemCount());
    }

    /**
     * 返回该adapter总共有多少数量的item
     *
     * @return 该adapter总共有多少数量的item
     */
    @Override
    public int getItemCount() {
        return CollectionUtils.size(data);
    }

    public void setData(ArrayList<CCommentFloorBean> data) {
        // Stores the caller's list itself, so later changes to it show up in the next count and
        // bind.
        this.data = data;
    }

    public ArrayList<CCommentFloorBean> getData() {
        return this.data;
    }
}
