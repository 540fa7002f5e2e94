/*
 * Holds one grid cell's data: its type, the rate item it shows (null for custom and empty cells)
 * and a selection flag that outlives view recycling.
 */
package com.dorrotor.base_lib.review.tag;

import android.support.annotation.IntDef;

import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedbackTagItemBean {
    public static final int TYPE_NULL = 1;
    public static final int TYPE_TAG = 2;
    public static final int TYPE_CUSTOM = 3;

    /**
     * Source-only marker listing the three allowed type values for lint checks.
     */
    @IntDef({TYPE_NULL, TYPE_TAG, TYPE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TagType {
    }

    private int mType;

    /**
     * Flipped by the view holder on each click and read back whenever the cell is bound again.
     */
    private boolean mIsSelected = false;

    private GetRateInfoRes.RateItemListBean mItemBean;

    public FeedbackTagItemBean(int type, GetRateInfoRes.RateItemListBean itemBean){
        mType = type;
        mItemBean = itemBean;
    }

    public int getType() {
        return mType;
    }

    public GetRateInfoRes.RateItemListBean getItemBean() {
        return mItemBean;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }
}
