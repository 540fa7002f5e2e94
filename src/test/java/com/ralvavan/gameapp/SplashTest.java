/*
 * Checks the first-start consent flow. A fresh launch shows the agreement dialog, and agreeing
 * plus granting the permission leads to log-in. A second launch reaches a new log-in screen
 * without showing the agreement again.
 */
package com.ralvavan.gameapp;

import android.app.Activity;
import android.app.Dialog;

import com.ralvavan.gameapp.dialog.GameAppAgreementDialog;
import com.ralvavan.gameapp.login.main.GameAppLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstStartAsksForConsentThenLogInOpensAndASecondStartDoesNotAskAgain() throws Exception {
        Device.startServer();
        Device device = new Device();
        device.launch();
        assertTrue(device.runUntil(() -> device.dialog() instanceof GameAppAgreementDialog, 5000));

        device.tap("同意");
        device.answerPermission(true);
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLoginActivity, 5000));

        // ShadowDialog keeps every dialog shown in the test. The count taken here limits the loop
        // below to dialogs from the second launch.
        int dialogsBefore = ShadowDialog.getShownDialogs().size();
        Activity firstLogin = device.top();
        device.launch();
        // The top must be a different log-in instance, proving the relaunch actually produced a
        // new screen.
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLoginActivity && device.top() != firstLogin, 5000));
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(dialogsBefore, ShadowDialog.getShownDialogs().size())) {
            assertFalse(dialog instanceof GameAppAgreementDialog);
        }
    }
}
