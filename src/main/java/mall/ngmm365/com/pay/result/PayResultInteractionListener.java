package mall.ngmm365.com.pay.result;

/**
 * 支付结果页面 交互接口
 */

public interface PayResultInteractionListener {

    /**
     * 打开订单页面
     */
    void openOrderPage();

    /**
     * 重新支付
     */
    void againPay();
}
