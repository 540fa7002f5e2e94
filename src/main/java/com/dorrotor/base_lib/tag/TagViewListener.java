/*
 * Callback for a tapped tag view, carrying the tag info list tied to it.
 */
package com.dorrotor.base_lib.tag;

import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;

import java.util.ArrayList;

public interface TagViewListener {

    /**
     * 用户点击商品标签Listener
     */
    void onTagViewClicked(ArrayList<YouhaohuoTagInfo> tagInfoList, TagView tagView);
}
