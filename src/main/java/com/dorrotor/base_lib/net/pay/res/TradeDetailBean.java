/*
 * Holds one trade's detail: ids, money amounts, payment and coupon data, delivery address, buyer
 * identity, state codes, rating, order lines, logistics packages and an extensions bean. Nearly
 * every accessor reads or writes a single field. Three methods derive values: isGroupBy from
 * groupBuyFlag, isMallTrade from tradeType, and getGroupByDetailUrl from groupBuyId plus the first
 * order's item id through AppUrlAddress. Lists and nested beans are stored and returned as the
 * same references. Most fields are boxed and may be null, while the time accessors use primitive
 * long.
 */
package com.dorrotor.base_lib.net.pay.res;

import com.dorrotor.base_lib.constant.AppUrlAddress;

import java.io.Serializable;
import java.util.List;

public class TradeDetailBean implements Serializable {

    /**
     * tradeId : 2162148
     * userId : 1000000
     * sourceTradeId : null
     * tradeType : -1
     * createdTime : 1484295652636
     * updatedTime : 1484295652636
     * paidTime : null
     * signTime : null
     * tradeState : 0
     * groupBuyFlag : 0
     * groupBuyId : 0
     * refundFlag:退款状态
     * refundedFee : null
     * num : 1
     * amount : 1
     * payment : 0
     * discount : 0
     * couponId : 1001
     * couponInfo : 优惠券名称
     * paymendType : 微信
     * paymendTypeCode:1微信||2支付宝||3找伙伴
     * paymentToken : 支付凭证
     * paymentSerial: 流水号，跟微信，支付宝，刷脸同步拿
     * paymentInterval:支付期数
     * receiveProvince : 收货省份
     * receiverCity : 收货城市
     * receiverDistrict : 收货地区
     * receiverAddress : 收货地址
     * receiverMobile : 收件人电话
     * receiverUsername : 收件人姓名
     * expressesCode : 物流编码
     * postId : 物流单号
     * mallId:商城id 0没有商城
     * buyerRemark : 交易附言
     * <p>
     * orders : []
     */
    private Long tradeId;
    /**
     * Numeric ids, flags and amounts are boxed, so a value never set stays null rather than 0, and
     * readers must allow for that.
     */
    private Long sourceTradeId;
    /**
     * isGroupBy compares this to 1; every other value, including the 0 in the sample above, counts
     * as not group-bought.
     */
    private Integer groupBuyFlag;
    /**
     * Passed with the first order's item id to build the group-buy detail URL.
     */
    private Long groupBuyId;
    private Integer refundFlag;
    private Long refundedFee;
    private Integer num;
    private Long amount;
    /**
     * Amounts are kept as Long, and this class applies no unit conversion to them.
     */
    private Long payment;
    /**
     * 折扣，没有logo对应分子
     */
    @Deprecated
    private int discount;
    /**
     * 优惠券优惠，没有logo对应分子
     */
    private Integer couponPreferential;
    /**
     * 其他优惠，没有logo对应分子
     */
    private Integer campaignPreferential;
    /**
     * 邮费
     */
    private Long postFee;
    /**
     * Held as a String even though the sample above shows a numeric id, so compare it as text.
     */
    private String couponId;
    private String couponInfo;
    private String paymentType;
    /**
     * Held as a String, so the codes listed above must be matched as text, e.g. "1" rather than
     * the int 1.
     */
    private String paymentTypeCode;
    private String paymentToken;
    private String paymentSerial;
    /**
     * Boxed, so null stays distinct from an interval count of 0.
     */
    private Integer paymentInterval;
    private String receiveProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private String receiverMobile;
    private String receiverUsername;
    private String expressesCode;
    private String postId;
    private String buyerRemark;
    private String identificationName;          //用户身份证姓名
    private String identificationCode;          //用户身份证号码
    /**
     * 是否是虚拟交易
     */
    private boolean virtual;
    /**
     * -1表示不是商城交易
     * 0普通交易 1奶粉商城交易 2一元购
     */
    private Integer tradeType;
    /**
     * Separate from tradeType; isMallTrade reads only tradeType and never this field.
     */
    private Integer mallId;
    /**
     * 快经物流信息，只有快经交易才有
     */
    private List<TradePackage> tradePackages;
    /**
     * 总分数*10后的结果。
     * <p>
     * 01234
     * 00000未评价
     * 24680已评价
     */
    private Integer rate;
    /**
     * true可以评价，false不能评价，null无需评价
     */
    private Boolean ratable;


    /**
     * Only the first element is read inside this class, by getGroupByDetailUrl, so list order
     * decides which item id ends up in the URL.
     */
    private List<TradeOrderDetail> orders;

    private Long userId;
    /**
     * The time fields are Long, but every accessor for createdTime, updatedTime, paidTime and
     * signTime takes or returns primitive long.
     */
    private Long createdTime;
    private Long updatedTime;
    private Long paidTime;
    private Long signTime;
    /**
     * 1表示可支付
     * 2表示已支付已换货
     * 3交易终止
     * <p>
     * 6 试卷报告交易状态
     * 0待支付
     * 2待发货
     * 3未签收
     * 4已签收
     * 5完成
     * <p>
     * 拼课交易状态
     * 0 待支付
     * 2待拼团
     * 4拼团成功待上课(有课程到创始人账号上)
     * <p>
     * 9-拼课失败
     */
    private Integer tradeState;

    /**
     * This reference can be null, unlike the primitive sub-type inside it, so check it before
     * reading through it.
     */
    private ExtensionsBean extensions;


    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public Long getSourceTradeId() {
        return sourceTradeId;
    }

    public void setSourceTradeId(Long sourceTradeId) {
        this.sourceTradeId = sourceTradeId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The field is a Long but this getter returns long, so the value is unboxed on every call. The
     * same holds for the updatedTime getter below; the paidTime and signTime getters return 0 when
     * the field is null.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Takes a primitive, so once it has been called the field can no longer be null.
     */
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getPaidTime() {
        return paidTime == null ? 0 : paidTime;
    }

    /**
     * After setPaidTime(0) the getter returns 0, the same result as a paid time that was never
     * set, so the two cases can't be told apart.
     */
    public void setPaidTime(long paidTime) {
        this.paidTime = paidTime;
    }

    public long getSignTime() {
        return signTime == null ? 0 : signTime;
    }

    /**
     * Works like setPaidTime: a 0 set here reads back the same as an unset sign time.
     */
    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    /**
     * Returns the raw boxed code; its meaning depends on the kind of trade, since the field
     * comment lists different code sets for different trade kinds.
     */
    public Integer getTradeState() {
        return tradeState;
    }

    public void setTradeState(Integer tradeState) {
        this.tradeState = tradeState;
    }

    public Integer getGroupBuyFlag() {
        return groupBuyFlag;
    }

    public void setGroupBuyFlag(Integer groupBuyFlag) {
        this.groupBuyFlag = groupBuyFlag;
    }

    public Long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(Long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public Integer getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public Long getRefundedFee() {
        return refundedFee;
    }

    public void setRefundedFee(Long refundedFee) {
        this.refundedFee = refundedFee;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getPayment() {
        return payment;
    }

    public void setPayment(Long payment) {
        this.payment = payment;
    }

    /**
     * Primitive int, so it reads 0 when never set, while the coupon and campaign amounts below are
     * Integer and can be null.
     */
    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Boxed Integer while amount, payment and postFee are Long, so arithmetic mixing them is
     * carried out in long after unboxing.
     */
    public Integer getCouponPreferential() {
        return couponPreferential;
    }

    public void setCouponPreferential(Integer couponPreferential) {
        this.couponPreferential = couponPreferential;
    }

    public Integer getCampaignPreferential() {
        return campaignPreferential;
    }

    public void setCampaignPreferential(Integer campaignPreferential) {
        this.campaignPreferential = campaignPreferential;
    }

    public Long getPostFee() {
        return postFee;
    }

    public void setPostFee(Long postFee) {
        this.postFee = postFee;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeCode() {
        return paymentTypeCode;
    }

    public void setPaymentTypeCode(String paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getPaymentSerial() {
        return paymentSerial;
    }

    public void setPaymentSerial(String paymentSerial) {
        this.paymentSerial = paymentSerial;
    }

    public Integer getPaymentInterval() {
        return paymentInterval;
    }

    public void setPaymentInterval(Integer paymentInterval) {
        this.paymentInterval = paymentInterval;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverUsername() {
        return receiverUsername;
    }

    public void setReceiverUsername(String receiverUsername) {
        this.receiverUsername = receiverUsername;
    }

    public String getExpressesCode() {
        return expressesCode;
    }

    public void setExpressesCode(String expressesCode) {
        this.expressesCode = expressesCode;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getIdentificationName() {
        return identificationName;
    }

    public void setIdentificationName(String identificationName) {
        this.identificationName = identificationName;
    }

    public String getIdentificationCode() {
        return identificationCode;
    }

    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Integer getMallId() {
        return mallId;
    }

    public void setMallId(Integer mallId) {
        this.mallId = mallId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * bean; the same holds for getOrders.
     */
    public List<TradePackage> getTradePackages() {
        return tradePackages;
    }

    public void setTradePackages(List<TradePackage> tradePackages) {
        this.tradePackages = tradePackages;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    /**
     * Returned boxed with three states; using it directly in a condition unboxes it and throws
     * when it is null.
     */
    public Boolean getRatable() {
        return ratable;
    }

    public void setRatable(Boolean ratable) {
        this.ratable = ratable;
    }

    public List<TradeOrderDetail> getOrders() {
        return orders;
    }

    public void setOrders(List<TradeOrderDetail> orders) {
        this.orders = orders;
    }

    /**
     * Unboxes groupBuyFlag for the comparison; only the flag value 1 yields true.
     */
    public boolean isGroupBy() {
        return groupBuyFlag == 1;
    }

    /**
     * Combines groupBuyId with the item id of orders.get(0) through AppUrlAddress. Any exception
     * along the way, such as one from a null or empty orders list, is printed, and the method then
     * returns an empty string, so callers should treat "" as no URL.
     */
    public String getGroupByDetailUrl() {
        try {
            return AppUrlAddress.getGroupByDetailUrl(groupBuyId, orders.get(0).getItemId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True only for tradeType 0 or 1; the -1 and 2 values from the field comment both give false,
     * e.g. 2 fails both comparisons.
     */
    public boolean isMallTrade() {
        return tradeType == 0 || tradeType == 1;
    }

    public ExtensionsBean getExtensions() {
        return extensions;
    }

    public void setExtensions(ExtensionsBean extensions) {
        this.extensions = extensions;
    }
}
