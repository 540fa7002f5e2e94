/*
 * Renders one cell of the feedback tag grid, switching its background, text color and custom icon
 * by a cell type and a selected flag. The child views are looked up in onFinishInflate, so the
 * view must be inflated from a layout holding those ids before any setter is called. Callers drive
 * it through setSelectState, which stores type and selection, then reads both back through getBg
 * and getTagColor. setTagName and setMarginSide only touch the text and the side spacers.
 */
package com.dorrotor.base_lib.review.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;

public class FeedbackItemView extends LinearLayout {

    /**
     * Same values as the FeedbackTagItemBean type constants; the view holder passes bean types
     * straight into setSelectState, so the two sets must stay equal.
     */
    public static final int TYPE_NULL = 1;
    public static final int TYPE_TAG = 2;
    public static final int TYPE_CUSTOM = 3;

    private LinearLayout mTagContent;
    private TextView mTagName;
    private ImageView mCustomTag;
    private Context mContext;

    private View mLeftMargin;
    private View mRightMargin;


    /**
     * Last selection given to setSelectState; read by getBg and getTagColor and returned by
     * isSelected.
     */
    private boolean mIsSelected = false;

    /**
     * Starts as TYPE_NULL, so a freshly inflated view shows the empty-cell look until
     * setSelectState gives it a real type.
     */
    private int mViewType = TYPE_NULL;

    public FeedbackItemView(Context context) {
        this(context, null);
    }

    public FeedbackItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FeedbackItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCustomTag = findViewById(R.id.base_activity_course_down_vote_tag_custom_icon);
        mTagContent = findViewById(R.id.base_activity_course_down_vote_tag_content);
        mTagName = findViewById(R.id.base_activity_course_down_vote_tag_name);
        mLeftMargin = findViewById(R.id.base_activity_course_down_vote_tag_margin_left);
        mRightMargin = findViewById(R.id.base_activity_course_down_vote_tag_margin_right);

        // Applies the look for the initial state (TYPE_NULL, unselected): the empty-cell
        // background and a transparent text color.
        mTagContent.setBackground(getBg());
        mTagName.setTextColor(getTagColor());

    }

    public void setTagName(String tagName) {
        mTagName.setText(tagName);
    }

    /**
     * Does nothing when neither type nor selection changed. A type change also refreshes the
     * custom icon through showTag, which reads mViewType, so the type is stored first. Selection
     * is stored before getBg and getTagColor because both read it.
     */
    public void setSelectState(int type, boolean selected) {
        if (this.mViewType != type) {
            this.mViewType = type;
            showTag();
            this.mIsSelected = selected;
            mTagContent.setBackground(getBg());
            mTagName.setTextColor(getTagColor());
        } else if (selected != this.mIsSelected) {
            this.mIsSelected = selected;
            mTagContent.setBackground(getBg());
            mTagName.setTextColor(getTagColor());
        }
    }


    /**
     * Picks one of five backgrounds: custom and tag cells each have a selected and an unselected
     * drawable, and any other type gets the empty-cell drawable.
     */
    private Drawable getBg() {
        if (mViewType == TYPE_CUSTOM) {
            if (mIsSelected) {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_custom_bg);
            } else {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_unselect_custom_bg);
            }
        } else if (mViewType == TYPE_TAG) {
            if (mIsSelected) {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_selected_bg);
            } else {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_unselect_bg);
            }

        } else {
            return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_null_bg);
        }


    }


    /**
     * A custom cell gets the selected-tag color whatever its selection; a tag cell switches
     * between two colors; any other type gets a transparent color, which hides its text.
     */
    private int getTagColor() {
        if (mViewType == TYPE_CUSTOM) {
            return mContext.getResources().getColor(R.color.base_ffac2d);
        } else if (mViewType == TYPE_TAG) {
            if (mIsSelected) {
                return mContext.getResources().getColor(R.color.base_ffac2d);
            } else {
                return mContext.getResources().getColor(R.color.base_666666);
            }

        } else {
            return mContext.getResources().getColor(R.color.base_transparent);
        }
    }

    /**
     * Reports this view's own selection flag rather than the framework's selected state.
     */
    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Shows exactly one of the two spacers: the left one when isLeft is true, the right one
     * otherwise.
     */
    public void setMarginSide(boolean isLeft) {
        mLeftMargin.setVisibility(isLeft?VISIBLE:GONE);
        mRightMargin.setVisibility(isLeft?GONE:VISIBLE);
    }

    /**
     * Shows the custom icon only for TYPE_CUSTOM; setSelectState calls this after a type change.
     */
    public void showTag(){
        mCustomTag.setVisibility(mViewType==TYPE_CUSTOM?VISIBLE:GONE);
    }
}
