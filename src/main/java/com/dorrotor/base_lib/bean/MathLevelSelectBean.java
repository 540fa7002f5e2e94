/*
 * Wraps a list of MathSelectItemBean so it can travel through an Android Parcel. writeToParcel
 * writes the list, and the Parcel constructor, called by CREATOR, reads it back.
 */
package com.dorrotor.base_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MathLevelSelectBean implements Parcelable {
    /**
     * Starts as an empty list, but setItemBeanList can replace it with null or any list, which the
     * getter then returns as is.
     */
    private ArrayList<MathSelectItemBean> mItemBeanList = new ArrayList<>();

    public MathLevelSelectBean() {
    }

    public ArrayList<MathSelectItemBean> getItemBeanList() {
        return mItemBeanList;
    }

    public void setItemBeanList(ArrayList<MathSelectItemBean> mItemBeanList) {
        this.mItemBeanList = mItemBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mItemBeanList);
    }

    protected MathLevelSelectBean(Parcel in) {
        // readArrayList needs MathSelectItemBean's class loader to rebuild the Parcelable items
        // inside the list.
        this.mItemBeanList = in.readArrayList(MathSelectItemBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MathLevelSelectBean> CREATOR = new Parcelable.Creator<MathLevelSelectBean>() {
        @Override
        public MathLevelSelectBean createFromParcel(Parcel source) {
            return new MathLevelSelectBean(source);
        }

        @Override
        public MathLevelSelectBean[] newArray(int size) {
            return new MathLevelSelectBean[size];
        }
    };
}
