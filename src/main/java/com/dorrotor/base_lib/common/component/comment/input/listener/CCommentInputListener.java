/*
 * Callback that the comment input row fires when its input area is tapped.
 */
package com.dorrotor.base_lib.common.component.comment.input.listener;

public interface CCommentInputListener {

    void comment();
}
