/*
 * Carries one selectable math course entry: a level, course, node and topic ids, a background
 * image and two flags. It implements Parcelable so it can be passed in a Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in the same order and with the same types, and
 * CREATOR builds instances through that constructor.
 */
package com.dorrotor.base_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MathSelectItemBean implements Parcelable {

    /**
     * 等级 字母
     */
    private int mLevel;
    /**
     * 课程id
     */
    private long mCourseId;
    /**
     * 课程节点id
     */
    private long mCourseNodeId;
    /**
     * 专题id
     */
    private long mTopicId;
    /**
     * 背景图片
     */
    private String mBgUrl;
    /**
     * 是否展示地址
     */
    private boolean mShowAddress;

    /**
     * 是否赠送课程
     */
    private boolean mMathGive;

    /**
     * 课程级别--颜色
     */
    private int mBizType;

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    public long getCourseId() {
        return mCourseId;
    }

    public void setCourseId(long mCourseId) {
        this.mCourseId = mCourseId;
    }

    public long getCourseNodeId() {
        return mCourseNodeId;
    }

    public void setCourseNodeId(long mCourseNodeId) {
        this.mCourseNodeId = mCourseNodeId;
    }

    public long getTopicId() {
        return mTopicId;
    }

    public void setTopicId(long mTopicId) {
        this.mTopicId = mTopicId;
    }

    public String getBgUrl() {
        return mBgUrl;
    }

    public void setBgUrl(String mBgUrl) {
        this.mBgUrl = mBgUrl;
    }

    public boolean isShowAddress() {
        return mShowAddress;
    }

    public void setShowAddress(boolean mShowAddress) {
        this.mShowAddress = mShowAddress;
    }

    public int getBizType() {
        return mBizType;
    }

    public void setBizType(int mBizType) {
        this.mBizType = mBizType;
    }
    public boolean isMathGive() {
        return mMathGive;
    }

    public void setMathGive(boolean mMathGive) {
        this.mMathGive = mMathGive;
    }
    public MathSelectItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is level, course id, node id, topic id, background URL, show-address byte,
        // biz type, then give byte. The read side mirrors it exactly, so any new field must go at
        // the same position in both methods.
        dest.writeInt(this.mLevel);
        dest.writeLong(this.mCourseId);
        dest.writeLong(this.mCourseNodeId);
        dest.writeLong(this.mTopicId);
        // writeString accepts null, and readString gives it back as null.
        dest.writeString(this.mBgUrl);
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.mShowAddress ? (byte) 1 : (byte) 0);
        // mBizType is written before mMathGive, unlike the declaration order. The read must follow
        // this write order, not the field order.
        dest.writeInt(this.mBizType);
        dest.writeByte(this.mMathGive ? (byte) 1 : (byte) 0);
    }

    protected MathSelectItemBean(Parcel in) {
        this.mLevel = in.readInt();
        this.mCourseId = in.readLong();
        this.mCourseNodeId = in.readLong();
        this.mTopicId = in.readLong();
        this.mBgUrl = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true comes back true.
        this.mShowAddress = in.readByte() != 0;
        this.mBizType = in.readInt();
        this.mMathGive = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MathSelectItemBean> CREATOR = new Parcelable.Creator<MathSelectItemBean>() {
        @Override
        public MathSelectItemBean createFromParcel(Parcel source) {
            return new MathSelectItemBean(source);
        }

        @Override
        public MathSelectItemBean[] newArray(int size) {
            return new MathSelectItemBean[size];
        }
    };
}
