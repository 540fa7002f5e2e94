/*
 * Callback a topic item binder raises when its card is tapped, carrying that card's bean.
 */
package com.dorrotor.base_lib.common.staggered.topic;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

public interface ITopicStaggerListener extends IBaseListener {

    void openTopicPage(MultiStaggerTopicBean postBean);
}
