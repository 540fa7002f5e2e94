package com.dorrotor.base_lib.common.component.comment.input.bean;

/**
 * Current user shown next to the comment input box.
 */
public class CCommentInputUserBean {

    /**
     * Has only getters; the fields keep their defaults (null and false) unless they are filled
     * from outside.
     */
    private String userAvatar;
    private boolean talent;

    public String getUserAvatar() {
        return userAvatar;
    }

    public boolean isTalent() {
        return talent;
    }
}
