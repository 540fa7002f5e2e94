/*
 * Runs as a visitor, with an ImageHost serving a 375×667 cyan picture as the poster's base image.
 * Besides the dialog's texts, it checks a single fetch of that picture and a drawable in both
 * image views. A WeChat share fails while the dialog stays open. Saving waits for the storage
 * permission and then leads to exactly one gallery JPEG.
 */
package com.ralvavan.gameapp.library;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.dorrotor.base_lib.widget.poster.SharePosterDialog;
import com.ralvavan.gameapp.Device;
import com.ralvavan.gameapp.Flows;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.util.Arrays;

import standin.ImageHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The game page asks for its share poster (ngmall://goNativePage, target fetchEarlySjShare): the
 * poster dialog shows the page's picture with a QR code of its link, hands a WeChat choice to
 * WeChat, saves the poster and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSharePosterDialogTest {

    @Test
    public void theGamesPosterShowsItsPictureAndCodeAndIsSharedSavedAndClosed() throws Exception {
        Device.startServer();
        ImageHost host = ImageHost.start();
        // picture returns the address the host serves the generated image at; it goes into the
        // request as baseImage.
        String picture = host.picture("/poster/level3.png", 375, 667, Color.CYAN);
        Device device = new Device();
        Flows.startToLogIn(device);
        device.tap("游客模式");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        // The request nests target and params under androidParams; Uri.encode makes the JSON fit
        // in the query string.
        device.pageAsks("ngmall://goNativePage?params=" + Uri.encode("{\"androidParams\":{\"target\":\"fetchEarlySjShare\","
                + "\"params\":{\"codeUrl\":\"https://game.example/invite?from=1001\",\"baseImage\":\"" + picture + "\"}}}"));
        assertTrue(device.dialog() instanceof SharePosterDialog);
        // The fourth entry is how texts reports the cancel view, which carries an image and no
        // text.
        assertEquals(Arrays.asList("微信好友", "朋友圈", "保存图片", "[iv_gam_course_share_cancel] (image)"), device.texts());
        // Exactly one fetch: the dialog loaded its picture once.
        assertEquals(1, host.fetched("/poster/level3.png"));
        assertNotNull(((ImageView) device.byId("iv_gam_course_share_imagebg")).getDrawable());
        // The code is a picture made from the page's link; without one, only a colour placeholder shows.
        assertTrue(((ImageView) device.byId("iv_gam_course_share_qr_code")).getDrawable() instanceof BitmapDrawable);

        device.tap("微信好友");
        // WeChat is not installed in this test, so sharing fails with a toast and the dialog stays
        // open.
        assertEquals("无法唤起微信，请检查后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(device.dialog() instanceof SharePosterDialog);

        device.tap("保存图片");
        // Saving first requests WRITE_EXTERNAL_STORAGE, and the toast and gallery checks come only
        // after the request is granted.
        assertTrue(Arrays.asList(device.pendingPermission().requestedPermissions).contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        device.answerPermission(true);
        assertEquals("成功保存到相册", ShadowToast.getTextOfLatestToast());
        // Gallery.picturesSaved counts a JPEG that was inserted and then marked no longer pending;
        // 1 means exactly one poster was saved.
        assertEquals(1, Gallery.picturesSaved());

        device.tapId("iv_gam_course_share_cancel");
        assertNull(device.dialog());
    }
}
