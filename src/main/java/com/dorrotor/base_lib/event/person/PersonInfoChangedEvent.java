/*
 * Announces a profile change. refreshIndex says which part changed, INTRODUCTION or NICKNAME, and
 * the new introduction and nickname ride along through setters.
 */
package com.dorrotor.base_lib.event.person;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PersonInfoChangedEvent {

    public static final int INTRODUCTION = 1;
    public static final int NICKNAME = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PersonInfoChangedEnum {
    }

    private int refreshIndex;
    private String introduction;
    private String nickName;

    /**
     * This form leaves refreshIndex at 0, which matches neither INTRODUCTION nor NICKNAME.
     */
    public PersonInfoChangedEvent() {
    }

    /**
     * refreshIndex has no setter, so this constructor is the only way to give it a value.
     */
    public PersonInfoChangedEvent(@PersonInfoChangedEnum int refreshIndex) {
        this.refreshIndex = refreshIndex;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getRefreshIndex() {
        return refreshIndex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
