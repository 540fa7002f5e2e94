/*
 * Carries one baby profile and moves it between components as a Parcelable, as a Serializable, or
 * as JSON through Gson. writeToParcel and the Parcel constructor handle the same twelve fields in
 * the same order. isUnderSix and dueDate are not parceled, so after a parcel round trip they are 0
 * and null. toString lists the fields up to babyDp. BabyInfos fills babyId with -1 when none is
 * stored, which isAvailable reports as false.
 */
package com.dorrotor.base_lib.net.myBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;

public class BabyInfo implements Parcelable,Serializable {
    /**
     * babyId : 2
     * userId : 11
     * babyName : a
     * menstrualDate : 2018-09-07
     * pregnancyTime : 0
     * babyBirthday : 2018-10-28
     * age : 3
     * phase : 3
     * sexId : 2
     * sexName :
     *  ageDesc:44
     */
    private long babyId;
    private long userId;
    private String babyName;
    private String menstrualDate;
    private int pregnancyTime;
    private String babyBirthday;
    private int age;
    /**
     * Boxed so that a missing phase stays null instead of 0; callers that unbox it must check for
     * null first.
     */
    private Integer phase;
    private int sexId;
    private String sexName;
    private String babyDp;
    private String ageDesc;
    private int isUnderSix;
    private String dueDate;

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getMenstrualDate() {
        return menstrualDate;
    }

    public void setMenstrualDate(String menstrualDate) {
        this.menstrualDate = menstrualDate;
    }

    public int getPregnancyTime() {
        return pregnancyTime;
    }

    public void setPregnancyTime(int pregnancyTime) {
        this.pregnancyTime = pregnancyTime;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Integer getPhase() {
        return phase;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getBabyDp() {
        return babyDp;
    }

    public void setBabyDp(String babyDp) {
        this.babyDp = babyDp;
    }

    public String getAgeDesc() {
        return ageDesc;
    }

    public void setAgeDesc(String ageDesc) {
        this.ageDesc = ageDesc;
    }

    public int getIsUnderSix() {
        return isUnderSix;
    }

    public void setIsUnderSix(int isUnderSix) {
        this.isUnderSix = isUnderSix;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public String toString() {
        return "BabyInfo{" +
                "babyId=" + babyId +
                ", userId=" + userId +
                ", babyName='" + babyName + '\'' +
                ", menstrualDate='" + menstrualDate + '\'' +
                ", pregnancyTime=" + pregnancyTime +
                ", babyBirthday='" + babyBirthday + '\'' +
                ", age=" + age +
                ", phase=" + phase +
                ", sexId=" + sexId +
                ", sexName='" + sexName + '\'' +
                ", babyDp='" + babyDp + '\'' +
                '}';
    }

    /**
     * Serialises every non-transient field, including isUnderSix and dueDate, with a new Gson
     * instance on each call.
     */
    public String toJsonString(){
        return new Gson().toJson(this);
    }

    /**
     * BabyInfos uses this no-arg constructor to build an empty instance and then fill in its id.
     */
    public BabyInfo(){

    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; reading one out of place
     * shifts every later field.
     */
    protected BabyInfo(Parcel in) {
        babyId = in.readLong();
        userId = in.readLong();
        babyName = in.readString();
        menstrualDate = in.readString();
        pregnancyTime = in.readInt();
        babyBirthday = in.readString();
        age = in.readInt();
        // Reads the boxed value written to the parcel, which may be null.
        phase = (Integer) in.readValue(Integer.class.getClassLoader());
        sexId = in.readInt();
        sexName = in.readString();
        babyDp = in.readString();
        ageDesc = in.readString();
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<BabyInfo> CREATOR = new Creator<BabyInfo>() {
        @Override
        public BabyInfo createFromParcel(Parcel in) {
            return new BabyInfo(in);
        }

        @Override
        public BabyInfo[] newArray(int size) {
            return new BabyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(babyId);
        dest.writeLong(userId);
        dest.writeString(babyName);
        dest.writeString(menstrualDate);
        dest.writeInt(pregnancyTime);
        dest.writeString(babyBirthday);
        dest.writeInt(age);
        // Writes phase as a boxed value so that null is kept.
        dest.writeValue(phase);
        dest.writeInt(sexId);
        dest.writeString(sexName);
        dest.writeString(babyDp);
        dest.writeString(ageDesc);

    }

    /**
     * For example, a babyId of -1, which BabyInfos sets when nothing is stored, gives false, and
     * so does the default 0.
     */
    public boolean isAvailable(){
        return babyId > 0;
    }

    /**
     * Ignores the receiver and returns a new object parsed from the string; Gson returns null for
     * a null input.
     */
    public BabyInfo fromJson(String jsonString){
        return new Gson().fromJson(jsonString,BabyInfo.class);
    }
}
