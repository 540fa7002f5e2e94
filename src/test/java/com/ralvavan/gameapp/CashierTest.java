package com.ralvavan.gameapp;

import android.net.Uri;

import com.pingplusplus.android.Pingpp;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import mall.ngmm365.com.pay.cashier.PayCashierActivity;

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
public class CashierTest {

    /**
     * A web page asks to pay a trade (pingPay): the cashier shows the price, the time left and the
     * channels, WeChat chosen; WeChat isn't here, and leaving gives the page "not paid". Paid in
     * six instalments through Ping++ (whose answer the test sets), the server holds the trade as
     * paid and the page hears so.
     */
    @Test
    public void theCashierShowsTheTradeAndPaysItThroughTheChosenChannel() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.logInToTheGame(device, server, "13800000003");
        // The amount is in hundredths: 25900 is shown as 259.00.
        PayApi.Trade order = server.pay.placeMallOrder(server.userByPhone("13800000003"), 25900);
        // The trade reaches the cashier as URL-encoded JSON in the params query of the pingPay
        // route.
        String pingPay = "ngmall://pingPay?params=" + Uri.encode("{\"tradeId\":" + order.id + ",\"fqNum\":0}");

        device.pageAsks(pingPay);
        assertTrue(device.top() instanceof PayCashierActivity);
        List<String> texts = device.texts();
        assertTrue(texts.contains("259.00"));
        // The time left counts down from 30:00, and setup takes a few simulated seconds, so any
        // 29:5x is accepted.
        assertTrue(texts.stream().anyMatch(t -> t.matches("29:5\\d")));
        assertTrue(texts.contains("微信支付") && texts.contains("支付宝支付") && texts.contains("花呗分期"));
        assertTrue(device.byId("iv_check_wx_pay").isSelected());

        device.tap("确认支付");
        // WeChat isn't installed here, so the default channel fails, yet the server still records
        // a wxPay charge.
        assertEquals("请检查是否安装了微信", ShadowToast.getTextOfLatestToast());
        assertEquals("wxPay", order.charges.get(0).paySdk);
        device.back();
        assertTrue(device.texts().contains("您的订单在30分钟内未支付将被取消请尽快完成支付"));
        device.tap("残忍离开");
        assertTrue(device.top() instanceof GameAppLandscapeWebViewActivity);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isPaid());

        // The second attempt goes through Ping++, whose next result is preset to success.
        server.pay.paySdk = "pingpp";
        Pingpp.setNextResultForTest("success");
        device.pageAsks(pingPay);
        device.tap("花呗分期");
        // The instalment option is tapped by its shown text. Choosing it deselects WeChat.
        device.tap("￥45.1x6期");
        assertTrue(device.byId("iv_check").isSelected());
        assertFalse(device.byId("iv_check_wx_pay").isSelected());
        device.tap("确认支付");
        assertTrue(device.top() instanceof GameAppLandscapeWebViewActivity);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isPaid());
        assertEquals("hb_fq", order.paidBy.channel);
        assertEquals(6, order.paidBy.fqNum);
    }
}
