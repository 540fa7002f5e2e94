/*
 * Holds installment settings: a use flag, two minimum amounts, a default period count and one rate
 * each for 3, 6 and 12 periods. createDefault fills fixed values. needShowHBFQ gates display on
 * the flag and a price threshold. getFqDescrption picks the rate for defaultFqNum through
 * getDefaultFqFee and builds a display string from it.
 */
package com.dorrotor.base_lib.net.res.pay;

import com.dorrotor.base_lib.utils.MathUtil;

import java.io.Serializable;

public class HbconfigBean implements Serializable{
    private int isUse;
    private int goodsMinAmount;
    private int tradeMinAmount;
    //默认期数
    private int defaultFqNum = 3;
    /**
     * Only one of these three rates is read at a time, chosen by defaultFqNum in getDefaultFqFee.
     */
    private double fq_3;
    private double fq_6;
    private double fq_12;

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getGoodsMinAmount() {
        return goodsMinAmount;
    }

    public void setGoodsMinAmount(int goodsMinAmount) {
        this.goodsMinAmount = goodsMinAmount;
    }

    public int getTradeMinAmount() {
        return tradeMinAmount;
    }

    public void setTradeMinAmount(int tradeMinAmount) {
        this.tradeMinAmount = tradeMinAmount;
    }

    public double getFq_3() {
        return fq_3;
    }

    public void setFq_3(double fq_3) {
        this.fq_3 = fq_3;
    }

    public double getFq_6() {
        return fq_6;
    }

    public void setFq_6(double fq_6) {
        this.fq_6 = fq_6;
    }

    public double getFq_12() {
        return fq_12;
    }

    public void setFq_12(double fq_12) {
        this.fq_12 = fq_12;
    }

    public int getDefaultFqNum() {
        return defaultFqNum;
    }

    public void setDefaultFqNum(int defaultFqNum) {
        this.defaultFqNum = defaultFqNum;
    }

    /**
     * Because isUse is 0 here, needShowHBFQ returns false for every price on a default bean until
     * setIsUse is given a positive value.
     */
    public static HbconfigBean createDefault(){
        HbconfigBean bean = new HbconfigBean();
        bean.setIsUse(0);
        bean.setGoodsMinAmount(20000);
        bean.setTradeMinAmount(1000);
        bean.setFq_3(0.023);
        bean.setFq_6(0.045);
        bean.setFq_12(0.075);
        bean.setDefaultFqNum(3);

        return bean;
    }

    public boolean needShowHBFQ(long totalPrice){
        // With isUse 1 and goodsMinAmount 20000, a totalPrice of 19999 gives false and 20000 gives
        // true; tradeMinAmount is not consulted.
        return getIsUse() > 0 && totalPrice >= getGoodsMinAmount();
    }

    public String getFqDescrption(long totalPirce){
        try {
            double defaultFqFee = getDefaultFqFee();
            StringBuilder stringBuilder = new StringBuilder();
            // Only an exact zero rate takes the branch without an amount. With the default rate
            // 0.023 for 3 periods, the else branch runs and embeds the string that MathUtil
            // builds.
            if (defaultFqFee == 0) {
                stringBuilder.append("花呗分期");
                stringBuilder.append(defaultFqNum);
                stringBuilder.append("期免息");
            } else {
                String amountString = MathUtil.calculateHbeachPrinAndFeeString(totalPirce, defaultFqNum, (float) defaultFqFee);
                stringBuilder.append("花呗分期月供￥");
                stringBuilder.append(amountString);
                stringBuilder.append("（");
                stringBuilder.append(defaultFqNum);
                stringBuilder.append("期）");
            }
            return stringBuilder.toString();
        } catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }
    private double getDefaultFqFee() {
        double fee = fq_3;
        // Only 6 and 12 are matched; any other count, such as 9, falls back to fq_3.
        if (defaultFqNum == 6){
            fee = fq_6;
        } else if (defaultFqNum == 12){
            fee = fq_12;
        }
        return fee;
    }
}
