/*
 * Renders one image tag as a left-anchored label. The constructor inflates the layout, binds the
 * child views into fields inherited from TagView, fills the label from the tag's brand info or
 * goods info, and starts the base class's pulse animation. A container then calls initListener to
 * wire clicks and fixedWidth to size the label. The width helpers add fixed dp allowances to a
 * measured text width.
 */
package com.dorrotor.base_lib.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeTagViewLeft extends TagView implements View.OnClickListener {
    private static final String tag = HomeTagViewLeft.class.getSimpleName();
    /**
     * Null until initListener runs, so clicks before that reach no handler.
     */
    private TagEventListener itemListener;


    private YouhaohuoImageTag imageTag;
    private Context context;

    /**
     * Delete shows the delete icon and adds width; drag turns off tap handling on the label body.
     */
    boolean isSupportDelete;
    boolean isSupportDrag;

    public HomeTagViewLeft(Context context, YouhaohuoImageTag imageTag, boolean isSupportDelete, boolean isSupportDrag) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_post_view_tag_left, this);
        this.context = context;
        this.isSupportDelete = isSupportDelete;
        this.isSupportDrag = isSupportDrag;
        this.imageTag = imageTag;
        // Order matters: initData and setVisible use the views that initView looks up, so calling
        // them first would hit null fields.
        initView();
        initData();
        setVisible();
    }

    private void initData() {
        YouhaohuoTagInfo youhaohuoTagInfo = imageTag.getTagInfo();
        YouhaohuoTagRelatedGoods youhaohuoTagRelatedGoods = imageTag.getGoodsInfo();

        // Brand info wins when both are present. If neither is set, the text, background and mall
        // icon keep their layout defaults.
        if (youhaohuoTagInfo != null) {
            textview.setText(youhaohuoTagInfo.getTagName());
            textview.setBackground(context.getResources().getDrawable(R.drawable.base_bg_tag_brand));
            textview.setPadding(UIUtil.dip2px(context, 7), 0, UIUtil.dip2px(context, 7), 0);
            ivMall.setVisibility(View.GONE);
        } else if (youhaohuoTagRelatedGoods != null) {
            textview.setText(youhaohuoTagRelatedGoods.getGoodsTilte());
            textview.setBackground(context.getResources().getDrawable(R.drawable.base_bg_tag_mall));
            textview.setPadding(UIUtil.dip2px(context, 7), 0, UIUtil.dip2px(context, 3), 0);
            ivMall.setVisibility(View.VISIBLE);
        }

        ivDelete.setVisibility(isSupportDelete ? VISIBLE : GONE);
    }

    private void initView() {
        textview = (TextView) findViewById(R.id.text);
        outerIcon1 = (ImageView) findViewById(R.id.outerIcon1);
        outerIcon2 = (ImageView) findViewById(R.id.outerIcon2);
        brandIcon = (ImageView) findViewById(R.id.brandIcon);
        viewPointer = brandIcon;
        rlTag = (RelativeLayout) findViewById(R.id.rl_left_tag);
        ivMall = (ImageView) findViewById(R.id.iv_mall);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
    }



    @Override
    public void initListener( TagEventListener listener) {
        this.itemListener = listener;

        // With drag supported, the label body gets no click listener, so onTagClick never fires;
        // the delete icon is wired either way.
        if (!isSupportDrag) {
            rlTag.setOnClickListener(this);
        }
        ivDelete.setOnClickListener(this);
    }

    public YouhaohuoImageTag getImageTag() {
        return imageTag;
    }


    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        if (v.getId() == R.id.rl_left_tag) {
            if (itemListener != null) {
                itemListener.onTagClick(imageTag, this);
            }
        }
        if (v.getId() == R.id.iv_delete) {
            if (itemListener != null) {
                itemListener.onDeleteTagClick(imageTag, this);
            }
        }
    }


    /**
     * Adds the left, padding, text and right widths, then caps the total at pictureWidth minus
     * addTagWidth. Example at 1dp per px, for a goods tag with delete: 24 + 18 + 100 text + 56 =
     * 198. With pictureWidth 300 and addTagWidth 150, the cap of 150 wins.
     */
    public void fixedWidth(int pictureWidth, int addTagWidth) {
        int actualWidth = tagLeftWidth()
                + tagPaddingWidth()
                + tagMeasuredWidth()
                + tagRightWidth();
        ViewGroup.LayoutParams layoutParams = rlTag.getLayoutParams();
        if (actualWidth > pictureWidth - addTagWidth) {
            layoutParams.width = pictureWidth - addTagWidth;
        } else {
            layoutParams.width = actualWidth;
        }
        rlTag.setLayoutParams(layoutParams);
    }

    /**
     * Same sum as fixedWidth, but a fixed 24dp text allowance replaces the measured text.
     */
    public int getMinWidth() {
        return tagLeftWidth()
                + tagPaddingWidth()
                + tagMinWidth()
                + tagRightWidth();
    }

    public int tagLeftWidth() {
        return UIUtil.dip2px(context, 24);
    }

    /**
     * 29dp when isGoods() is true plus 27dp when delete is enabled; each part is zero otherwise.
     */
    public int tagRightWidth() {
        return (imageTag.isGoods() ? UIUtil.dip2px(context, 29) : 0)
                + (isSupportDelete ? UIUtil.dip2px(context, 27) : 0);
    }

    public int tagPaddingWidth() {
        return UIUtil.dip2px(context, 5) + (imageTag.isGoods() ? UIUtil.dip2px(context, 13) : UIUtil.dip2px(context, 17));
    }

    public int tagMinWidth() {
        return UIUtil.dip2px(context, 24);
    }

    /**
     * Measures getName() with the label's paint, truncated to whole pixels, not the text set in
     * initData.
     */
    public int tagMeasuredWidth() {
        return (int) (textview.getPaint().measureText(imageTag.getName()));
    }
}
