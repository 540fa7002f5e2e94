/*
 * A mutable Serializable bean holding three strings (head, name, age) and five int scores (big
 * motion, small motion, knowledge, language, social). Each field has a plain getter and setter
 * that does no checking.
 */
package com.dorrotor.base_lib.module;

import java.io.Serializable;

public class EvaPosterBabyInfo implements Serializable {

    /**
     * Stored exactly as given, with no format check, and it may be null.
     */
    private String mBabyHead;
    private String mBabyName;
    /**
     * The age is kept as a String, so no numeric range or arithmetic applies to it.
     */
    private String mBabyAge;
    /**
     * Each of these five scores reads 0 until it is set, and the setters accept any int value.
     */
    private int bigMotion;
    private int smallMotion;
    private int knowledge;
    private int language;
    private int social;

    public String getBabyHead() {
        return mBabyHead;
    }

    public void setBabyHead(String mBabyHead) {
        this.mBabyHead = mBabyHead;
    }

    public String getBabyName() {
        return mBabyName;
    }

    public void setBabyName(String mBabyName) {
        this.mBabyName = mBabyName;
    }

    public String getBabyAge() {
        return mBabyAge;
    }

    public void setBabyAge(String mBabyAge) {
        this.mBabyAge = mBabyAge;
    }

    public int getBigMotion() {
        return bigMotion;
    }

    public void setBigMotion(int bigMotion) {
        this.bigMotion = bigMotion;
    }

    public int getSmallMotion() {
        return smallMotion;
    }

    public void setSmallMotion(int smallMotion) {
        this.smallMotion = smallMotion;
    }

    public int getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(int knowledge) {
        this.knowledge = knowledge;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getSocial() {
        return social;
    }

    public void setSocial(int social) {
        this.social = social;
    }
}
