/*
 * Shows a plain string as a header row in a search result list: the binder inflates its fixed
 * layout and, on each bind, writes the string it was built with into the tv_text view.
 */
package com.dorrotor.base_lib.common.search.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.adapter.IBaseListener;

public class ResultHeadViewBinder extends BaseViewBinder<String, IBaseListener> {


    public ResultHeadViewBinder(Context context, String bean, IBaseListener listener) {
        super(context, bean, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_pick_search_result_head;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        TextView textView = holder.findViewById(R.id.tv_text);
        // The same bean string is shown whatever the position; position is not used.
        textView.setText(bean);
    }
}
