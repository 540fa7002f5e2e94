package com.dorrotor.base_lib.widget.share;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.widget.share.adapter.ShareItemBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Icon and label of each share entry, keyed by the item key used in ShareDialog's share list
 * (wxSession, wxTimeline, qq, sina, copyLink, createCover). The label is what
 * ShareDialog.ShareListener#startShare receives.
 */
public class ShareConstants {

    public static final Map<String, ShareItemBean> shareItems;

    static {
        Map<String, ShareItemBean> items = new HashMap<>();
        items.put("wxSession", new ShareItemBean(R.drawable.base_share_wx_session, "微信好友"));
        items.put("wxTimeline", new ShareItemBean(R.drawable.base_share_wx_timeline, "朋友圈"));
        items.put("qq", new ShareItemBean(R.drawable.base_share_qq, "QQ"));
        items.put("sina", new ShareItemBean(R.drawable.base_share_sina, "新浪微博"));
        items.put("copyLink", new ShareItemBean(R.drawable.base_share_copy_link, "复制链接"));
        items.put("createCover", new ShareItemBean(R.drawable.base_share_create_cover, "生成海报"));
        shareItems = Collections.unmodifiableMap(items);
    }
}
