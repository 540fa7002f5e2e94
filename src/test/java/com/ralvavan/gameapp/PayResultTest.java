package com.ralvavan.gameapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.pingplusplus.android.Pingpp;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import mall.ngmm365.com.pay.result.PayResultActivity;
import mall.ngmm365.com.pay.result.pop.MallNewUserPopDialog;
import mall.ngmm365.com.pay.result.pop.PayNextSettlementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.PayApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    /**
     * The result page, opened with what the cashier hands back (its PayPageTransferVO) for
     * request 401: after a payment it shows the success page with the trade from the server and the
     * new customer's pop-up, or the next settlement when the page has more to pay; after a failed
     * one the time left to pay again. Each action ends the page with its result code.
     */
    @Test
    public void theResultPageShowsSuccessOrFailureAndEndsWithTheChosenAction() throws Exception {
        ApiServer server = Device.startServer();
        server.pay.paySdk = "pingpp";
        // This is the pop-up config the result page fetches, with an image and a link for new and
        // for old users.
        server.pay.banners.put("PAY_RESULT_POPUP", "{\"data\":{\"app\":{\"newUserImage\":\"http://localhost/new.png\","
                + "\"newUserLink\":\"http://localhost/new\",\"oldUserImage\":\"http://localhost/old.png\","
                + "\"oldUserLink\":\"http://localhost/old\"}},\"version\":\"0.0.1\"}");
        Device device = new Device();
        Flows.logInToTheGame(device, server, "13800000004");
        ApiServer.User buyer = server.userByPhone("13800000004");
        PayApi.Trade order = server.pay.placeMallOrder(buyer, 25900);
        // The receiver fields are joined with spaces on the success page.
        order.receiverUsername = "王小明";
        order.receiverMobile = "13800000004";
        order.receiveProvince = "上海市";
        order.receiverCity = "上海市";
        order.receiverDistrict = "徐汇区";
        order.receiverAddress = "漕溪北路1号";

        Pingpp.setNextResultForTest("success");
        // The cashier pays through Ping++ with its result preset to success. The bean it hands
        // back feeds the result page.
        PayPageTransferVO paid = payInCashier(device, order);
        assertTrue(order.isPaid());
        Activity result = openResult(device, paid, false);
        assertTrue(device.dialog() instanceof MallNewUserPopDialog);
        // After the new-user pop-up, the app records the buyer as an old mall user.
        assertTrue(LoginUtils.isMallOldUser(false));
        device.tapId("iv_close");
        List<String> texts = device.texts();
        assertTrue(texts.contains("支付成功"));
        // The cashier's default channel is WeChat, so the success page names it.
        assertTrue(texts.contains("支付方式：微信"));
        assertTrue(texts.contains("实付：￥259.00"));
        assertTrue(texts.contains("上海市 上海市 徐汇区 漕溪北路1号"));
        device.tap("查看订单");
        // Each action finishes the page with its own code: 404 to view the order (with the trade
        // id), 402 to continue, 408 to pay again.
        assertTrue(result.isFinishing());
        assertEquals(404, shadowOf(result).getResultCode());
        assertEquals(order.id, shadowOf(result).getResultIntent().getLongExtra("extra_trade_id", 0));

        // The same paid bean, opened with a next-settlement URL, shows the settlement dialog
        // instead of the new-user pop-up.
        result = openResult(device, paid, true);
        assertTrue(device.dialog() instanceof PayNextSettlementDialog);
        device.tap("继续结算");
        assertEquals(402, shadowOf(result).getResultCode());

        PayApi.Trade second = server.pay.placeMallOrder(buyer, 5900);
        // No Ping++ result is preset this time, and the trade stays unpaid.
        PayPageTransferVO unpaid = payInCashier(device, second);
        assertFalse(second.isPaid());
        result = openResult(device, unpaid, false);
        texts = device.texts();
        assertTrue(texts.contains("支付失败"));
        // The failure page shows the time left to pay, counting down from 30:00.
        assertTrue(texts.stream().anyMatch(t -> t.matches("29:\\d\\d")));
        assertTrue(texts.contains("实付：￥59.00"));
        device.tap("重新支付");
        assertEquals(408, shadowOf(result).getResultCode());
        // Paying again also returns to the game page once the result page has finished.
        assertTrue(device.top() instanceof GameAppLandscapeWebViewActivity);
    }

    /** The page in front asks the cashier to pay the trade; the cashier hands back its result. */
    private static PayPageTransferVO payInCashier(Device device, PayApi.Trade trade) {
        device.pageAsks("ngmall://pingPay?params=" + Uri.encode("{\"tradeId\":" + trade.id + ",\"fqNum\":0}"));
        Activity cashier = device.top();
        device.tap("确认支付");
        assertTrue(device.top() instanceof GameAppLandscapeWebViewActivity);
        // The cashier's result is read from its shadow after it has finished and left the stack.
        Intent handedBack = shadowOf(cashier).getResultIntent();
        return (PayPageTransferVO) handedBack.getSerializableExtra("extra_paymentBean");
    }

    /** Opens the result page from the page in front, with the cashier's result, for request 401. */
    private static Activity openResult(Device device, PayPageTransferVO paymentBean, boolean hasNextSettlementUrl) {
        Activity page = device.top();
        // The result page is started from the page in front for request 401, so its result comes
        // back to that page.
        page.startActivityForResult(new Intent(page, PayResultActivity.class)
                .putExtra("paymentBean", paymentBean)
                .putExtra("hasNextSettlementUrl", hasNextSettlementUrl), 401);
        device.settle();
        assertTrue(device.top() instanceof PayResultActivity);
        return device.top();
    }
}
