/*
 * A vlayout delegate adapter whose rows are BaseViewBinder objects; each binder reports its own
 * layout resource and binds its own holder. getItemViewType turns the resource id into a view type
 * through the shared LayoutTypeFactory, and onCreateViewHolder turns that type back into a
 * resource to inflate. That means the type has to be requested before the holder is created.
 * setShow can hide every row without dropping the list.
 */
package com.dorrotor.base_lib.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    protected List<BaseViewBinder> dataList;
    private Context mContext;
    private LayoutHelper mLayoutHelper; //布局
    boolean show = true;


    public void setShow(boolean show) {
        this.show = show;
    }

    public BaseAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(LayoutTypeFactory.getInstance().getLayoutId(viewType), parent, false);
        return new BaseHolder(rootView);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        dataList.get(position).onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // With show false the adapter reports zero rows but keeps dataList as it is, so turning
        // show back on reports the same rows again.
        if (show) {
            return CollectionUtils.size(dataList);
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Asking the factory for the type here registers the binder's layout, which is what lets
        // onCreateViewHolder resolve the type later; factory types start at 1.
        if (position < dataList.size()) {
            BaseViewBinder bvb;
            try {
                bvb = dataList.get(position);
                int layoutId = bvb.getLayoutId();
                return LayoutTypeFactory.getInstance().getLayoutType(layoutId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.getItemViewType(position);
    }

    public void setData(BaseViewBinder bvb) {
        dataList = new ArrayList<>();
        dataList.add(bvb);
    }

    public void setDataList(List<BaseViewBinder> dataList) {
        // Copies the caller's list, so later changes the caller makes to it do not alter the rows
        // this adapter reports.
        this.dataList = new ArrayList<>(dataList);
    }

    public List<BaseViewBinder> getDataList() {
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        // Hands out a copy, so callers editing the returned list leave the adapter's rows
        // unchanged.
        return new ArrayList<>(dataList);
    }

}
