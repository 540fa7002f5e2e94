package com.ralvavan.gameapp;

import com.ralvavan.gameapp.pay.PayActivity;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiServer;
import standin.PayApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GamePayTest {

    /**
     * The game page asks to buy the game: the order is made on the server, the page shows the
     * price, and each channel asks the server for a charge and pays through its own service, which
     * here answers unpaid (no WeChat on the device; Alipay's SDK can't reach Alipay).
     */
    @Test
    public void theGamePageOrdersTheGameAndTheChosenChannelPays() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.logInToTheGame(device, server, "13800000002");

        device.pageAsks("ngmall://gamePay");
        assertTrue(device.top() instanceof PayActivity);
        List<PayApi.Trade> trades = server.pay.tradesOf(server.userByPhone("13800000002"));
        assertEquals(1, trades.size());
        PayApi.Trade order = trades.get(0);
        // The order is for the server's math game course at its sale price.
        assertEquals(Long.valueOf(server.mathGameCourseId), order.courseId);
        assertEquals(server.pay.mathGameSalePrice, order.payment);
        // The sale price and the list price are shown side by side.
        assertTrue(device.texts().contains("￥99 ￥199"));

        device.tapId("iv_weixin");
        // Each tap adds one charge to the order: WeChat's is first and Alipay's second.
        assertEquals("wx", order.charges.get(0).channel);
        assertEquals("请检查是否安装了微信", ShadowToast.getTextOfLatestToast());

        device.tapId("iv_zhifubao");
        // Alipay's answer can be slow, so up to sixty simulated seconds are allowed.
        assertTrue(device.runUntil(() -> "系统繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 60000));
        assertEquals("alipay", order.charges.get(1).channel);
        assertFalse(order.isPaid());
        assertTrue(device.top() instanceof PayActivity);

        // Back asks to confirm leaving, and "离开" confirms it.
        device.back();
        device.tap("离开");
        assertTrue(device.top() instanceof GameAppLandscapeWebViewActivity);
    }
}
