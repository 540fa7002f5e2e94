/*
 * Adapter for a staggered vlayout section that, when given exactly one binder, appends a
 * FixBugEmptyViewBinder before storing a copy of the list.
 */
package com.dorrotor.base_lib.common.staggered.core;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.staggered.fixbug.FixBugEmptyViewBinder;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiStaggerAdapter extends BaseAdapter {

    public MultiStaggerAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    @Override
    public void setDataList(List<BaseViewBinder> binderList) {
        // a single item gets an empty companion binder
        if (CollectionUtils.size(binderList) == 1) {
            // This adds to the caller's own list, so the caller also sees two entries; the copy
            // stored below holds the same two binders.
            binderList.add(new FixBugEmptyViewBinder());
        }
        dataList = new ArrayList<>(binderList);
    }
}
