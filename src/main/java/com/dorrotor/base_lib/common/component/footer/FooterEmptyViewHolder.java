/*
 * Holder for the empty footer row; it keeps no view references and binds nothing.
 */
package com.dorrotor.base_lib.common.component.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FooterEmptyViewHolder extends RecyclerView.ViewHolder {


    public FooterEmptyViewHolder(View itemView) {
        super(itemView);
    }
}
