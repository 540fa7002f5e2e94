/*
 * Logs in with a WeChat code for an account that has no phone. It expects the bind-phone screen,
 * with LoginUtils reporting both a WeChat log-in and a log-in. A relaunch must then reopen the
 * bind screen with the isSplash extra set.
 */
package com.ralvavan.gameapp;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.gameapp.login.bind.GameAppBindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Test
    public void weChatsCodeLogsInAndAnAccountWithoutAPhoneIsAskedToBindOne() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.startToLogIn(device);
        Flows.logInByWeChat(device, server, "小红");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppBindPhoneActivity, 5000));
        assertTrue(LoginUtils.isWxLogin(RuntimeEnvironment.getApplication()));
        assertTrue(LoginUtils.isLogin(RuntimeEnvironment.getApplication()));

        device.launch();
        // getBooleanExtra defaults to false, so this passes only if the launch path put isSplash
        // true on the intent.
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppBindPhoneActivity
                && device.top().getIntent().getBooleanExtra("isSplash", false), 5000));
    }
}
