package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's shop: the maths game's course and its orders, trades, pay channels and
 * charges, and the banners that the pay pages show. A trade is made from the request that orders
 * it (the course, the user of the token); a charge is made for a trade of its caller through the
 * channel asked for; a trade is paid only when the app reports a charge of that trade as paid
 * through the client callback, which it does only when the payment service said it was paid.
 */
public class PayApi {

    public static final int TRADE_NOT_FOUND = 12001;
    public static final int TRADE_PAID = 12002;
    public static final int WRONG_CHANNEL = 12003;

    /** Trade states, as the app reads them: 0 waits for payment, 2 is paid (awaiting delivery). */
    public static final int UNPAID = 0;
    public static final int PAID = 2;

    /** Trade types: -1 is not a mall trade (a course), 0 is an ordinary mall trade. */
    public static final int COURSE_TRADE = -1;
    public static final int MALL_TRADE = 0;

    public static class Charge {
        public final String id;
        public final String channel;
        public final int fqNum;
        public final String paySdk;

        Charge(String id, String channel, int fqNum, String paySdk) {
            this.id = id;
            this.channel = channel;
            this.fqNum = fqNum;
            this.paySdk = paySdk;
        }
    }

    public static class Trade {
        public final long id;
        public final long userId;
        public final Long courseId;
        public final int tradeType;
        public final long payment;
        public final long createdTime = System.currentTimeMillis();
        public int state = UNPAID;
        public Long paidTime;
        /** The charge that paid the trade. */
        public Charge paidBy;
        public final List<Charge> charges = new ArrayList<>();
        /** Where a mall trade is delivered; a course trade has none. */
        public String receiverUsername;
        public String receiverMobile;
        public String receiveProvince;
        public String receiverCity;
        public String receiverDistrict;
        public String receiverAddress;

        Trade(long id, long userId, Long courseId, int tradeType, long payment) {
            this.id = id;
            this.userId = userId;
            this.courseId = courseId;
            this.tradeType = tradeType;
            this.payment = payment;
        }

        public boolean isPaid() {
            return state == PAID;
        }
    }

    /** The maths game course's prices, in fen. */
    public String mathGameTitle = "数学游戏";
    public long mathGameSalePrice = 9900;
    public long mathGameOriginalPrice = 19900;
    /** Minutes a mall trade may wait for its payment. */
    public int paymentInterval = 30;
    /**
     * The payment service the server has its charges paid through: null for the channel's own
     * (wxPay for WeChat, aliPay for Alipay and its instalments), or "pingpp".
     */
    public String paySdk;
    /** The banner configs that /card/banner/index answers, by key. */
    public final Map<String, String> banners = new LinkedHashMap<>();

    private final ApiServer server;
    private final Map<Long, Trade> trades = new LinkedHashMap<>();
    private long nextTradeId = 880001;

    PayApi(ApiServer server) {
        this.server = server;
        courseEndpoints();
        payEndpoints();
        tradeEndpoints();
        server.on("/card/banner/index", (body, head) -> {
            String value = banners.get(ApiServer.string(body, "key"));
            JsonObject banner = new JsonObject();
            banner.addProperty("status", value == null ? 0 : 1);
            banner.addProperty("value", value);
            return banner;
        });
    }

    /** A mall order that the user placed (on the mall's web page) for goods of this price. */
    public synchronized Trade placeMallOrder(ApiServer.User user, long payment) {
        return newTrade(user.id, null, MALL_TRADE, payment);
    }

    public synchronized Trade trade(long id) {
        return trades.get(id);
    }

    /** The user's trades, in the order they were made. */
    public synchronized List<Trade> tradesOf(ApiServer.User user) {
        List<Trade> list = new ArrayList<>();
        for (Trade trade : trades.values()) {
            if (trade.userId == user.id) {
                list.add(trade);
            }
        }
        return list;
    }

    private Trade newTrade(long userId, Long courseId, int tradeType, long payment) {
        Trade trade = new Trade(nextTradeId++, userId, courseId, tradeType, payment);
        trades.put(trade.id, trade);
        return trade;
    }

    /** The caller's trade that the request names. */
    private Trade tradeOf(JsonObject body, Map<String, String> head) throws ApiServer.Refusal {
        ApiServer.User user = server.caller(head);
        Trade trade = trades.get(ApiServer.number(body, "tradeId"));
        if (trade == null || trade.userId != user.id) {
            throw new ApiServer.Refusal(TRADE_NOT_FOUND, "订单不存在");
        }
        return trade;
    }

    private boolean bought(long userId, long courseId) {
        for (Trade trade : trades.values()) {
            if (trade.userId == userId && trade.courseId != null && trade.courseId == courseId && trade.isPaid()) {
                return true;
            }
        }
        return false;
    }

    // ---- the maths game course

    private void courseEndpoints() {
        server.on("/education/8/course/queryMathGameCourseDetailById", (body, head) -> {
            synchronized (this) {
                long courseId = ApiServer.number(body, "courseId");
                if (courseId != server.mathGameCourseId) {
                    throw new ApiServer.Refusal(TRADE_NOT_FOUND, "课程不存在");
                }
                JsonObject course = new JsonObject();
                course.addProperty("courseId", courseId);
                course.addProperty("title", mathGameTitle);
                course.addProperty("salePrice", mathGameSalePrice);
                course.addProperty("originalPrice", mathGameOriginalPrice);
                course.addProperty("isBuy", bought(ApiServer.number(body, "userId"), courseId));
                return course;
            }
        });
        server.on("/education/8/course/buy", (body, head) -> {
            synchronized (this) {
                ApiServer.User user = server.caller(head);
                long courseId = ApiServer.number(body, "courseId");
                if (courseId != server.mathGameCourseId) {
                    throw new ApiServer.Refusal(TRADE_NOT_FOUND, "课程不存在");
                }
                Trade trade = newTrade(user.id, courseId, COURSE_TRADE, mathGameSalePrice);
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", trade.id);
                order.addProperty("courseId", courseId);
                order.addProperty("isGive", 0);
                order.addProperty("isFree", 0);
                return order;
            }
        });
    }

    // ---- paying

    private static JsonObject channel(String channel, String memo) {
        JsonObject item = new JsonObject();
        item.addProperty("channel", channel);
        item.addProperty("memo", memo);
        item.addProperty("fold", false);
        item.addProperty("fqNum", 0);
        return item;
    }

    private void payEndpoints() {
        server.on("/pay/payment/getchannels", (body, head) -> {
            synchronized (this) {
                tradeOf(body, head);
                JsonArray channels = new JsonArray();
                channels.add(channel("wx", "推荐微信用户使用"));
                channels.add(channel("alipay", "推荐支付宝用户使用"));
                channels.add(channel("hb_fq", "花呗分期"));
                return channels;
            }
        });
        server.on("/pay/payment/create", (body, head) -> {
            synchronized (this) {
                Trade trade = tradeOf(body, head);
                if (trade.isPaid()) {
                    throw new ApiServer.Refusal(TRADE_PAID, "订单已支付");
                }
                String channel = ApiServer.string(body, "channel");
                int fqNum = (int) ApiServer.number(body, "fqNum");
                if (!Arrays.asList("wx", "alipay", "hb_fq").contains(channel)
                        || ("hb_fq".equals(channel) && !Arrays.asList(3, 6, 12).contains(fqNum))) {
                    throw new ApiServer.Refusal(WRONG_CHANNEL, "不支持的支付方式");
                }
                String sdk = paySdk != null ? paySdk : "wx".equals(channel) ? "wxPay" : "aliPay";
                Charge charge = new Charge("ch_" + UUID.randomUUID().toString().replace("-", ""),
                        channel, "hb_fq".equals(channel) ? fqNum : 0, sdk);
                trade.charges.add(charge);

                JsonObject credential = new JsonObject();
                JsonObject sdkCharge = new JsonObject();
                sdkCharge.addProperty("tradeId", trade.id);
                if ("wx".equals(channel)) {
                    sdkCharge.addProperty("appId", "wxstandin0000000");
                    sdkCharge.addProperty("mchId", "1900000109");
                    sdkCharge.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                    sdkCharge.addProperty("packageStr", "Sign=WXPay");
                    sdkCharge.addProperty("prePayId", "wx" + charge.id);
                    sdkCharge.addProperty("signType", "MD5");
                    sdkCharge.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                } else {
                    // The order string ends in the fixed sign "standin" rather than a signature
                    // over its fields, which Alipay's app payment checks before it pays.
                    sdkCharge.addProperty("paySign", "app_id=2021000000000000&method=alipay.trade.app.pay"
                            + "&biz_content={\"out_trade_no\":\"" + charge.id + "\",\"total_amount\":\""
                            + String.format("%.2f", trade.payment / 100.0) + "\""
                            + ("hb_fq".equals(channel) ? ",\"hb_fq_num\":\"" + fqNum + "\"" : "") + "}&sign=standin");
                }
                credential.add(channel, sdkCharge);
                JsonObject res = new JsonObject();
                res.addProperty("id", charge.id);
                res.addProperty("paySdk", sdk);
                res.add("credential", credential);
                return res;
            }
        });
        server.on("/pay/payment/clientcallback", (body, head) -> {
            synchronized (this) {
                Trade trade = tradeOf(body, head);
                String chargeId = ApiServer.string(body, "chargeId");
                for (Charge charge : trade.charges) {
                    if (charge.id.equals(chargeId)) {
                        if (!trade.isPaid()) {
                            trade.state = PAID;
                            trade.paidTime = System.currentTimeMillis();
                            trade.paidBy = charge;
                        }
                        return true;
                    }
                }
                throw new ApiServer.Refusal(TRADE_NOT_FOUND, "支付单不存在");
            }
        });
    }

    // ---- trades

    private void tradeEndpoints() {
        server.on("/trade/getTradeDetail", (body, head) -> {
            synchronized (this) {
                Trade trade = tradeOf(body, head);
                JsonObject detail = new JsonObject();
                detail.addProperty("tradeId", trade.id);
                detail.addProperty("userId", trade.userId);
                detail.addProperty("tradeType", trade.tradeType);
                detail.addProperty("tradeState", trade.state);
                detail.addProperty("groupBuyFlag", 0);
                detail.addProperty("num", 1);
                detail.addProperty("amount", trade.payment);
                detail.addProperty("payment", trade.payment);
                detail.addProperty("paymentInterval", paymentInterval);
                detail.addProperty("createdTime", trade.createdTime);
                detail.addProperty("updatedTime", trade.paidTime != null ? trade.paidTime : trade.createdTime);
                detail.addProperty("paidTime", trade.paidTime);
                detail.addProperty("virtual", trade.courseId != null);
                detail.addProperty("receiverUsername", trade.receiverUsername);
                detail.addProperty("receiverMobile", trade.receiverMobile);
                detail.addProperty("receiveProvince", trade.receiveProvince);
                detail.addProperty("receiverCity", trade.receiverCity);
                detail.addProperty("receiverDistrict", trade.receiverDistrict);
                detail.addProperty("receiverAddress", trade.receiverAddress);
                JsonObject res = new JsonObject();
                res.add("trade", detail);
                res.addProperty("kuaJing", false);
                return res;
            }
        });
    }
}
