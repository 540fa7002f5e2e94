/*
 * Supplies a list item binder that only names a fixed layout to inflate; binding does nothing, so
 * the item shows exactly what that layout declares at every position.
 */
package com.dorrotor.base_lib.common.staggered.fixbug;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.common.adapter.BaseBean;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.adapter.IBaseListener;

public class FixBugEmptyViewBinder extends BaseViewBinder<BaseBean, IBaseListener> {

    public FixBugEmptyViewBinder() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_component_multi_stagger_fix_bug;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
    }

}
