/*
 * Holds birthDay as a String and cardType as an int, each with a getter and a setter; birthDay is
 * null and cardType is 0 until set.
 */
package com.dorrotor.base_lib.net.req.learn;

public class LaernCheckBabyInfo {
    private String birthDay;
    private int cardType;

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
