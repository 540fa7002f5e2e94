/*
 * Holds the icon and label views of one share cell and fills them from a ShareItemBean; a null
 * bean leaves both unchanged. ShareItemListener carries a tapped key from the adapter back to
 * ShareDialog.
 */
package com.dorrotor.base_lib.widget.share.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.R;

public class ShareItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivShareIcon;
    private TextView tvShareDesc;

    public ShareItemViewHolder(View itemView) {
        super(itemView);

        ivShareIcon = itemView.findViewById(R.id.iv_dialog_share_icon);

        tvShareDesc = itemView.findViewById(R.id.tv_dialog_share_desc);
    }

    public void initItem(ShareItemBean bean) {
        if (bean == null) {
            return;
        }

        ivShareIcon.setImageResource(bean.getIcon());
        tvShareDesc.setText(bean.getText());
    }

    public interface ShareItemListener {
        void share(String shareType);
    }
}
