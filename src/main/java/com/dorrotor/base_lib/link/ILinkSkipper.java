package com.dorrotor.base_lib.link;

/**
 * Implementations return true when they handled the URL. Callers can try other handling when the
 * result is false.
 */
public interface ILinkSkipper {
    /**
     *
     * @param url url
     * @return 是否跳转成功
     */
    boolean skip(String url);
}
