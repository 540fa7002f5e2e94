package com.ralvavan.gameapp;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's start: launches the manifest's launcher activity under Robolectric, through the real
 * application, and prints what the screen shows. Commands read from standard input then drive it
 * as a person would: tap TEXT, tapid ID, type ID TEXT, allow, deny, back, wait, quit; wechat NAME
 * plays WeChat, where the user NAME agrees to log in; page URL plays the web page in front, which
 * asks for URL (e.g. ngmall://goSetting). The app talks to the stand-in API server,
 * which prints the texts it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Runs this class through JUnit so that the Robolectric runner sets up the application. Each
     * failure's trace is printed, and the exit code is 0 only when the test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ApiServer server = Device.startServer();
        System.out.println("[server] stand-in API server at " + server.url());
        Device device = new Device();
        device.installWeChat();
        device.launch();
        String first = device.describe();
        System.out.print(first);
        // The first screen may still be loading, so this waits up to ten simulated seconds for a
        // dialog or a permission request. The screen is printed again only if it changed.
        device.runUntil(() -> device.dialog() != null || device.pendingPermission() != null, 10000);
        String now = device.describe();
        if (!now.equals(first)) {
            System.out.print(now);
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // The line splits into at most three words, so the TEXT of "type ID TEXT" keeps its
            // spaces. "tap" instead takes the whole rest of the line.
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        device.tap(line.trim().substring(4));
                        break;
                    case "tapid":
                        device.tapId(words[1]);
                        break;
                    case "type":
                        device.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "page":
                        device.pageAsks(words[1]);
                        break;
                    case "wechat":
                        // Without a NAME, the WeChat user is a default one.
                        device.weChatAuthorises(server.wechatCode(words.length > 1 ? words[1] : "微信用户"));
                        break;
                    case "allow":
                    case "deny":
                        device.answerPermission(words[0].equals("allow"));
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.settle();
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("commands: tap TEXT, tapid ID, type ID TEXT, allow, deny, wechat NAME, page URL, back, wait, quit");
                        // An unknown command prints the usage and skips describing the screen.
                        continue;
                }
            } catch (IllegalArgumentException | IllegalStateException e) {
                System.out.println(e.getMessage());
            }
            System.out.print(device.describe());
        }
    }
}
