package com.ralvavan.gameapp;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.NormalLandscapeWebViewActivity;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.ralvavan.gameapp.login.main.GameAppLoginActivity;
import com.ralvavan.gameapp.setting.CopyWechatIdActivity;
import com.ralvavan.gameapp.setting.GameSettingActivity;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theGamesSettingsSetThePlayTimeClearTheCacheShowTheTermsCopyTheWeChatIdAndLogOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.logInToTheGame(device, server, "13800000002");
        // Writes exactly 1 MiB (1024 × 1024 zero bytes) into the cache directory, so the settings
        // row can show 1.00MB. Try-with-resources closes the stream before the screen reads the
        // size.
        try (FileOutputStream cached = new FileOutputStream(new File(app.getCacheDir(), "image.cache"))) {
            cached.write(new byte[1024 * 1024]);
        }
        device.pageAsks("ngmall://goSetting");
        assertTrue(device.top() instanceof GameSettingActivity);
        // 15分钟 is the play time before any change, so the later 30分钟 proves the wheel changed it.
        assertTrue(device.texts().contains("15分钟"));
        assertTrue(device.texts().contains("1.00MB"));

        // The play-time limit: a tap on the row two below the middle of the wheel picks 30 minutes.
        device.tapId("change_time");
        WheelPicker wheel = Device.find(device.dialog().getWindow().getDecorView(), WheelPicker.class);
        // The tap height is height/2 + 2·height/5. For a 500 px wheel that is 250 + 200 = 450 px,
        // nine tenths of the way down.
        tapAt(wheel, wheel.getHeight() / 2f + 2 * wheel.getHeight() / 5f);
        // settle runs before confirming, so the picked row is in place when 确定 is tapped.
        device.settle();
        device.tap("确定");
        assertNull(device.dialog());
        // The preference holds seconds: 30 minutes is 30 × 60 = 1800.
        assertEquals(30 * 60, SharePreferenceUtils.getGameAppScreenTimes());
        assertTrue(device.texts().contains("30分钟"));

        // The cache: its size is shown, and clearing it empties it.
        device.tap("1.00MB");
        device.tap("确定");
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // Clearing must delete the file itself, leaving no entries, and the label must drop to 0K.
        assertEquals(0, app.getCacheDir().list().length);
        assertTrue(device.texts().contains("0K"));
        // A second clear on an empty cache shows the nothing-to-clear toast instead of the success
        // one.
        device.tap("清除缓存");
        assertEquals("没有缓存可以清理哦", ShadowToast.getTextOfLatestToast());

        // The terms open at their addresses, in a web page with a title bar.
        device.tap("用户协议");
        assertTrue(device.top() instanceof NormalLandscapeWebViewActivity);
        // Argument 1 gives the user agreement and 2 the privacy policy. Each is compared with the
        // URL held by the WebView found in the top window.
        assertEquals(AppUrlAddress.getGameAppAggrementUrl(1), Device.find(device.top().getWindow().getDecorView(), WebView.class).getUrl());
        device.back();
        device.tap("隐私政策");
        assertEquals(AppUrlAddress.getGameAppAggrementUrl(2), Device.find(device.top().getWindow().getDecorView(), WebView.class).getUrl());
        device.back();
        assertTrue(device.top() instanceof GameSettingActivity);

        // The WeChat id goes to the clipboard.
        device.tap("关注公众号");
        assertTrue(device.top() instanceof CopyWechatIdActivity);
        device.tapId("tv_copy");
        assertEquals("示例课堂", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        device.tapId("iv_header_back");
        assertTrue(device.top() instanceof GameSettingActivity);

        // Log-out: the server forgets the token, the app its log-in, and the log-in page starts a new task.
        String token = LoginUtils.getAccessToken(app, "");
        // Before log-out the saved token must map to this phone's user. That makes the later null
        // lookup proof that the server dropped the token.
        assertEquals(server.userByPhone("13800000002"), server.userByToken(token));
        device.tap("退出登录");
        device.tap("确认");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLoginActivity, 5000));
        // FLAG_ACTIVITY_CLEAR_TASK on the log-in intent clears the old task, so back cannot return
        // to the game.
        assertTrue((device.top().getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(server.userByToken(token));
        assertFalse(LoginUtils.isLogin(app));

        // A visitor is asked to log in first.
        device.tapId("iv_gameapp_login_agree");
        device.tap("游客模式");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));
        device.pageAsks("ngmall://goSetting");
        assertTrue(device.texts().contains("登录后才可以设置哦～"));
        // The visitor stays where the prompt appeared, and no settings screen opens.
        assertFalse(device.top() instanceof GameSettingActivity);
    }

    /**
     * Dispatches a down event and then an up event 50 ms later, both at the view's horizontal
     * centre and height y, straight to the view. Only that view and its children receive the tap.
     */
    private static void tapAt(View view, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }
}
