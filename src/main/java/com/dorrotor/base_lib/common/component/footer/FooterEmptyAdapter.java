/*
 * A vlayout delegate adapter that always contributes exactly one row, inflated from the
 * empty-footer layout and laid out by a linear helper. It binds nothing, so the row shows only
 * what the layout itself defines.
 */
package com.dorrotor.base_lib.common.component.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;

public class FooterEmptyAdapter extends DelegateAdapter.Adapter<FooterEmptyViewHolder> {


    private Context mContext;

    public FooterEmptyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public FooterEmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the view itself while
        // parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_component_footer_empty, parent, false);
        return new FooterEmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FooterEmptyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the footer row is present whatever the other adapters hold.
        return 1;
    }
}
