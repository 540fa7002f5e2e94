package com.ralvavan.gameapp.library;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.ralvavan.gameapp.Device;
import com.ralvavan.gameapp.Flows;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.util.Arrays;

import standin.ApiServer;
import standin.ImageHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The game page shares itself (ngmall://shareWechat with popup): the share dialog
 * offers the page's ways to share, copies its link, and hands a WeChat choice to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void thePagesShareOffersItsWaysCopiesItsLinkAndHandsWeChatTheChoice() throws Exception {
        ApiServer server = Device.startServer();
        ImageHost host = ImageHost.start();
        String thumb = host.picture("/share/thumb.png", 150, 150, Color.ORANGE);
        Device device = new Device();
        Flows.startToLogIn(device);
        device.tap("游客模式");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        // The same link is checked against the clipboard, so it is kept in one variable.
        String link = "https://game.example/math/level/3";
        device.pageAsks("ngmall://shareWechat?params=" + Uri.encode("{\"title\":\"一起来闯关\",\"desc\":\"第3关\",\"link\":\""
                + link + "\",\"imgUrl\":\"" + thumb + "\",\"popup\":true}"));
        assertTrue(device.dialog() instanceof ShareDialog);
        // A plain share, with no hideTimeline and no commodity, offers both WeChat targets, copy
        // and cancel, in this order.
        assertEquals(Arrays.asList("微信好友", "朋友圈", "复制链接", "取消"), device.texts());

        device.tap("复制链接");
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getText().toString());
        // Copying the link also closes the dialog.
        assertNull(device.dialog());

        // A share that asks for the distribution banner shows the server's text for it.
        server.appConfigs.put("distShareText", "分享给好友，赚取奖励");
        device.pageAsks("ngmall://shareWechat?params=" + Uri.encode("{\"title\":\"一起来闯关\",\"desc\":\"第3关\",\"link\":\""
                + link + "\",\"imgUrl\":\"" + thumb + "\",\"distIcon\":true,\"popup\":true}"));
        assertTrue(device.texts().contains("分享给好友，赚取奖励"));
        device.tap("取消");

        device.pageAsks("ngmall://shareWechat?params=" + Uri.encode("{\"title\":\"一起来闯关\",\"desc\":\"第3关\",\"link\":\""
                + link + "\",\"imgUrl\":\"" + thumb + "\",\"hideTimeline\":true,\"popup\":true}"));
        assertTrue(device.dialog() instanceof ShareDialog);
        // hideTimeline removes only 朋友圈; the other entries keep their order.
        assertEquals(Arrays.asList("微信好友", "复制链接", "取消"), device.texts());

        // The choice goes to WeChat through the app's WeChat service; the WeChat SDK sends nothing
        // to a WeChat that doesn't carry WeChat's signature, as on this device, and the app says so.
        device.installWeChat();
        device.tap("微信好友");
        assertEquals("无法唤起微信，请检查后重试", ShadowToast.getTextOfLatestToast());
        // The dialog closes even though handing the share to WeChat failed.
        assertNull(device.dialog());
    }
}
