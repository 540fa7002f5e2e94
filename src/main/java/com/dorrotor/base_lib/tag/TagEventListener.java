/*
 * Receives tag interactions: a drag to new position ratios, a tap on a tag, and a tap on its
 * delete icon.
 */
package com.dorrotor.base_lib.tag;

import com.dorrotor.base_lib.bean.YouhaohuoImageTag;

import java.util.List;

/**
 * Description: 标签点击事件回调
 */
public interface TagEventListener {


    //拖拽标签回调
    void onTagMove(YouhaohuoImageTag tagInfo , List<Double> newRatio);

    //点击标签
    void onTagClick(YouhaohuoImageTag tagInfo , TagView tagView);


    void onDeleteTagClick(YouhaohuoImageTag tagInfo , TagView tagView);
}
