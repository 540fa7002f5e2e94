/*
 * Shared app-wide constants: provider authorities and package names for two apps, WeChat app ids,
 * and request and result codes. It also holds trade-type codes, agreement URLs and titles, network
 * messages with the success code 10000, extra keys, and share callback codes. Three agreement URLs
 * are built from AppUrlAddress.getAppHostUrl() during class initialization, so they keep the host
 * returned at that moment.
 */
package com.dorrotor.base_lib.constant;

public class NgmmConstant {
    /**
     * Each authority is the matching package name below plus a provider suffix, so the two must
     * change together.
     */
    public static final String PREFFERENCE_AUTHORITY_App = "com.ralvavan.niangaomama.provider.moduleshare";

    public static final String PREFFERENCE_AUTHORITY_Game_app = "com.ralvavan.gameapp.provider.moduleshare";
    public static final String PackageName_App = "com.ralvavan.niangaomama";
    public static final String PackageName_Game_App ="com.ralvavan.gameapp";



    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static final String GAMEAPP_WX_APP_ID = "GAMEAPP_WX_APP_ID_PLACEHOLDER";


    public static final String INTENT_ACTON_ACTIVITY_BUY_UPDATE = "intent_acton_activity_buy_update";
    /**
     * 请求码
     */
    public static final int REQ_CODE_FROM_DIALOG = 800;
    /**
     * Request codes 800 and 801 stay clear of the 40x codes used for cashier and pay-result
     * requests.
     */
    public static final int REQ_CODE_FROM_VIEWHOLDER = 801;
    public static final int REQ_CODE_OPEN_CASHIER = 400;
    /**
     * Shares the value 401 with RESULT_CODE_PAY_RESULT_ONBACK, so a check must know whether it
     * holds a request code or a result code.
     */
    public static final int REQUEST_CODE_OPEN_PAY_RESULT = 401;
    public static final int REQUEST_CODE_SKIP_MATHGAME = 406;

    /**
     * 结果码 （由支付模块提供，不能修改）
     */
    public static final int RESULT_CODE_PAY_RESULT_ONBACK = 401;
    public static final int RESULT_CODE_PAY_RESULT_PAY_NEXT = 402;
    public static final int RESULT_CODE_PAY_Look_trade_detail = 404;
    /**
     * This result code is 3, far below the 40x result codes around it.
     */
    public static final int PAY_CASHIER_RESULT_CODE_PAY_SUCCESS_FROM_MATHGAME = 3;
    public static final int RESULT_CODE_OPEN_CASHIER_CALLBACK = 409;
    public static final int RESULT_CODE_PAY_again = 408;


    /**
     * Declared as CharSequence rather than String, so code that needs a String must convert it.
     */
    public static final CharSequence APP_NAME = "年糕爱数学";
    /**
     * 微信登录类型
     */
    public static final String WX_LOGIN_TYPE = "WECHAT";

    public static final String PHONE_LOGIN_TYPE = "PHONE";

    /**
     * 周末好书详情默认图
     */
    public static final String WEEK_BOOK_DEFAULT_ICON_URL = "https://staticimg.kidsapp.example/a9da295fbf514b12d8e4576290356b2f-w177_h240.png";

    /**
     * 精品课程，早教课，agencyFees通知状态码
     * 1实物，2数字分销，3早教课，4数学盒子（废弃），5周测评，6代缴费,7数学游戏
     */
    //虚拟交易
    public static final int TRADE_TYPE_VIRTUAL = 0;
    //实物交易
    public static final int TRADE_TYPE_REAL = 1;
    //数字交易（精品课程）
    public static final int TRADE_TYPE_KNOWLEDGE = 2;
    //早教课交易
    public static final int TRADE_TYPE_EARLY_LEARNING = 3;
    //数学盒子交易
    public static final int TRADE_TYPE_MATH_BOX = 4;
    //代缴费
    public static final int TRADE_TYPE_AGENCY_FEES = 6;
    //数学游戏
    public static final int TRADE_TYPE_KNOWLEDGE_GAME = 7;

    /**
     * Neither final nor constant, so any code can reassign this key at run time.
     */
    public static String AGREEMENT_CONFIG = "agreementConfig";
    /**
     * 用户协议
     */
    public static final String AGREEMENT_USER = "http://m.kidsapp.example/app/agreement";
    public static final String AGREEMENT_USER_TITLE = "用户协议";
    /**
     * Evaluated once by joining the host with a fixed path; a later change to the host is not
     * picked up.
     */
    public static final String AGREEMENT_LEARN_BUY_URL = AppUrlAddress.getAppHostUrl()
            + "education/agreement";
    public static final String AGREEMENT_LEARN_BUY_TITLE = "早教购买协议";
    /**
     * The from query parameter is the only difference between this URL and
     * AGREEMENT_LEARN_REWARD_RULE_300.
     */
    public static final String AGREEMENT_LEARN_REWARD_RULE = AppUrlAddress.getAppHostUrl()
            + "education/rules?from=zj21";
    public static final String AGREEMENT_LEARN_REWARD_TITLE = "奖学金规则";
    public static final String AGREEMENT_LEARN_REWARD_RULE_300 = AppUrlAddress.getAppHostUrl() +
            "education/rules?from=zj300";
    public static final String AGREEMENT_LEARN_REWARD_TITLE_300 = "300天返现";



    public static final String REQUEST_NET_WORK_ERROR = "数据异常，请稍后再试";
    public static final String NET_WORK_ERROR = "网络开小差,请稍后重试";
    /**
     * 网络返回码
     */
    public static final int NET_SUCCESS_CODE = 10000;
    /**
     * Holds the same text as NET_WORK_ERROR; REQUEST_NET_WORK_ERROR is a separate message.
     */
    public static final String NET_FAIL_MESSAGE = "网络开小差,请稍后重试";
    /**
     * 从扩展字段中得到会话id和其他字段的key
     */
    public static final String EXTRA_NOTIFICATION_PAGE = "extra_notification_extra_map";
    /**
     * 广告页面url
     */
    public static final String EXTRA_AD_URL = "extra_ad_url";
    /**
     * A non-final field rather than a method, so it can be reassigned at run time.
     */
    public static String getNgmmDownloadAddress = "https://link.kidsapp.example/r/yD";

    /**
     * These keys match by exact string, so whoever writes an extra and whoever reads it must use
     * the same constant.
     */
    public static final String Extra_paySucess = "extra_pay_success";
    public static final String Extra_PAYMENT = "extra_paymentBean";
    public static final String Extra_pay_trade = "extra_payTradeBean";
    public static final String Extra_trade_id = "extra_trade_id";
    //跳转活动价落地页请求码
    public static final int REQ_CODE_RECEIVE_GIFT =3;
    //教子日志标记
    public static final String LOG_TAG_COLLEGE = "jiaozi_college";
    //图片缩放与质量处理参数后缀
    public static final String SUFFIX_IMG = "?x-oss-process=image/resize,w_1000/quality,Q_100";

    //分享回调状态码
    public static final int RES_CODE_FAIL = 402;
    /**
     * The share callback codes reuse 402, the value of RESULT_CODE_PAY_RESULT_PAY_NEXT, so context
     * decides which meaning applies.
     */
    public static final int RES_CODE_SUCCESS = 403;
}
