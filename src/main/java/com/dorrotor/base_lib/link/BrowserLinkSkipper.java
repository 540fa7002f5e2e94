/*
 * Opens the in-app article for a link that carries both postid and posttype query parameters,
 * through one eagerly created shared instance.
 */
package com.dorrotor.base_lib.link;

import android.net.Uri;
import android.text.TextUtils;

import com.dorrotor.base_lib.utils.ARouterEx;

/**
 * 走浏览器的跳转
 */
public class BrowserLinkSkipper implements ILinkSkipper {
    private static final BrowserLinkSkipper ourInstance = new BrowserLinkSkipper();

    public static BrowserLinkSkipper getInstance() {
        return ourInstance;
    }

    private BrowserLinkSkipper() {
    }

    @Override
    public boolean skip(String url) {
        try {
            Uri uri = Uri.parse(url);
            String postId = uri.getQueryParameter("postid");
            String postType = uri.getQueryParameter("posttype");

            if (!TextUtils.isEmpty(postId) && !TextUtils.isEmpty(postType)) {
                //进入妈咪帮文章详情页
                ARouterEx.Home.skipToArticlePage(Long.valueOf(postId)).navigation();
            }
            // True whenever no exception occurs, even if a parameter was empty and nothing opened;
            // a non-numeric postid makes Long.valueOf throw, which gives false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
