/*
 * Callbacks that a comment row fires when the user taps like, reply or a user's avatar.
 */
package com.dorrotor.base_lib.common.component.comment.floor.listener;

import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;

public interface CCommentFloorListener {

    void likeComment(CCommentFloorBean floorInfo);

    void replyComment(CCommentFloorBean floorInfo);

    void openPersonPage(long userId);
}
