/*
 * Runs the whole app under Robolectric as a guest: the server and the image host are started, the
 * 游客模式 tap opens the game web view, and device.pageAsks delivers the ngmall URL as if the page had
 * sent it. The checks then read the preview's views, the host's fetch counts and the toast.
 */
package com.ralvavan.gameapp.library;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.common.preview.PreviewImageActivity;
import com.dorrotor.base_lib.common.preview.PreviewImageView;
import com.ralvavan.gameapp.Device;
import com.ralvavan.gameapp.Flows;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;

import standin.ImageHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The game page asks to show its pictures big (ngmall://showBigImage): the preview opens at the
 * picture the page named, shows each picture, saves the one in view to the gallery and closes on
 * a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageTest {

    @Test
    public void thePagesPicturesOpenBigAtTheOneItNamedAndTheOneInViewIsSaved() throws Exception {
        Device.startServer();
        ImageHost host = ImageHost.start();
        String first = host.picture("/cards/1.png", 320, 200, Color.RED);
        String second = host.picture("/cards/2.png", 320, 200, Color.BLUE);
        String missing = host.url("/cards/3.png");
        Device device = new Device();
        Flows.startToLogIn(device);
        device.tap("游客模式");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        // The params JSON names the second picture as url and lists all three as urls, so the
        // preview should open at index 1 of 3.
        device.pageAsks("ngmall://showBigImage?params=" + Uri.encode("{\"url\":\"" + second
                + "\",\"urls\":[\"" + first + "\",\"" + second + "\",\"" + missing + "\"]}"));
        assertTrue(device.runUntil(() -> device.top() instanceof PreviewImageActivity, 5000));
        device.settle();
        // The counter is one-based, so pager index 1 shows as "2", and the total is the length of
        // urls.
        assertEquals("2", ((TextView) device.byId("tv_current")).getText().toString());
        assertEquals("3", ((TextView) device.byId("tv_total")).getText().toString());
        ViewPager pager = (ViewPager) device.byId("vp");
        assertEquals(1, pager.getCurrentItem());
        int shown = 0;
        int failed = 0;
        // Only pages the ViewPager has built are children; with its default of one page kept on
        // each side of index 1, all three exist here.
        for (int i = 0; i < pager.getChildCount(); i++) {
            PreviewImageView page = (PreviewImageView) pager.getChildAt(i);
            ImageView photo = page.getPhotoView();
            // A page with neither a drawable nor a visible error layout counts as neither, so 2
            // and 1 together show that all three pages have settled.
            if (photo.getVisibility() == View.VISIBLE && photo.getDrawable() != null) {
                shown++;
            } else if (page.findViewById(com.dorrotor.base_lib.R.id.ll_error_page).getVisibility() == View.VISIBLE) {
                failed++;
            }
        }
        assertEquals(2, shown);
        assertEquals(1, failed);
        assertTrue(device.texts().contains("图片加载失败，点击重试"));
        assertEquals(1, host.fetched("/cards/1.png"));
        assertEquals(1, host.fetched("/cards/2.png"));

        device.tap("保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Gallery.picturesSaved());
        // Saving loads the picture in view again, so only /cards/2.png goes from 1 fetch to 2;
        // this is how the test tells which picture was saved.
        assertEquals(1, host.fetched("/cards/1.png"));
        assertEquals(2, host.fetched("/cards/2.png"));

        device.tapId("ll_root_container");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 2000));
    }
}
