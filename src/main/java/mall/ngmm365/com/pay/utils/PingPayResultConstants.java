/*
 * String codes for payment outcomes, one per case. CANCEL's value is "cancelSelectDevice", not
 * "cancel".
 */
package mall.ngmm365.com.pay.utils;

public class PingPayResultConstants {

    //支付成功
    public static final String SUCCESS = "success";
    //支付失败
    public static final String FAIL = "fail";
    //支付结果未知
    public static final String UNKNOWN = "unknown";
    //支付参数不合法
    public static final String INVALID = "invalid";
    //用户取消支付
    public static final String CANCEL = "cancelSelectDevice";
}
