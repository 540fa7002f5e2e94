/*
 * Fills a share-poster layout held in a ViewStub with the signed-in user's avatar and nickname, a
 * picture, a title, a price and a QR code for the share link, then renders that layout to a bitmap
 * scaled to the screen width. inflateView must be called first: it inflates the stub once, looks
 * up every child view and runs initEvent, which drives showSharePic, showTitle and showPrice from
 * the share type in the parameters. getPostCoverBitmap reads the measured size of the poster root,
 * so it only works after the inflated layout has been measured.
 */
package com.dorrotor.base_lib.widget.shareposter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;

/**
 * 生成海报容器布局
 */
public class SharePosterContainer {
    /**
     * Host activity, used for dp conversion, user info, resources and the destroyed check before
     * loading the avatar.
     */
    Activity activity;
    View parent;
    /**
     * Caches the inflated poster root so that a later inflateView skips inflation.
     */
    View view;

    /**
     * May be null; then only the avatar and nickname are filled.
     */
    private SharePosterParams sharePosterParams;
    private View mLlSharePic;
    private ImageView ivQRCode;
    private ImageView ivUserAvatar;
    private CardView ivCardView;
    private ImageView ivSharePic;
    private TextView tvAuthorName;
    private ImageView ivTopTtype;
    private TextView tvTopGoodsName;
    private TextView tvBottomTitle;
    private TextView priceType;
    private TextView priceTv;

    /**
     * Package-private, so only classes in this package can create it; no views are touched until
     * inflateView.
     */
    SharePosterContainer(Activity activity, View parent, SharePosterParams sharePosterParams) {
        this.activity = activity;
        this.parent = parent;
        this.sharePosterParams = sharePosterParams;
    }

    public void inflateView() {
        // A ViewStub removes itself from the hierarchy once it is inflated, so the stub is looked
        // up and inflated only on the first call; later calls reuse the cached root and rebind
        // every view.
        if (view == null) {
            ViewStub idViewStub = parent.findViewById(R.id.viewstub_share_pic1);
            idViewStub.inflate();
            view = parent.findViewById(R.id.ll_share_pic);
        }

        // View.findViewById also matches the view it is called on, so this yields the poster root
        // itself, which is the view getPostCoverBitmap draws.
        mLlSharePic = view.findViewById(R.id.ll_share_pic);
        ivQRCode = view.findViewById(R.id.iv_qrcode);
        ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
        ivCardView = view.findViewById(R.id.img_careview);
        ivSharePic = view.findViewById(R.id.iv_share_pic);
        tvAuthorName = view.findViewById(R.id.tv_author_name);
        ivTopTtype = view.findViewById(R.id.iv_top_type);
        tvTopGoodsName = view.findViewById(R.id.tv_top_goods_name);
        tvBottomTitle = view.findViewById(R.id.tv_bottom_title);
        priceType = view.findViewById(R.id.price_type);
        priceTv = view.findViewById(R.id.price);
        initEvent();
    }

    private void initEvent() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.base_icon_head)
                .centerCrop();


        // The avatar is loaded through the application context and is skipped when the activity is
        // already destroyed; the nickname below is set either way.
        if (!ActivityUtils.isDestroy(activity)) {
            Glide.with(BaseApplication.appContext).load(LoginUtils.getUserAvatar(activity))
                    .apply(options).into(ivUserAvatar);
        }

        String author = "\"" + LoginUtils.getUserNickname(activity) + "\" 为您推荐";
        tvAuthorName.setText(author);

        // Without parameters, the picture, title, price and QR code keep their layout defaults.
        if (sharePosterParams == null) return;

        showSharePic();
        showTitle(sharePosterParams.getTitle());
        showPrice(sharePosterParams.getPrice());

        // The QR code encodes the share link as a 75 dp square, black on the white colour
        // resource; at 3x density that is 225 px per side.
        Bitmap qr = BitmapUtils.createQRCodeBitmap(
                sharePosterParams.getLink(),
                ScreenUtils.dip2px(activity, 75),
                ScreenUtils.dip2px(activity, 75),
                "UTF-8",
                "H",
                "0",
                Color.BLACK,
                activity.getResources().getColor(R.color.base_whiteFFF));

        ivQRCode.setImageBitmap(qr);
    }

    /**
     * Empty or null hides both the price label and the price. Only the exact strings "0" and "0.0"
     * count as free: the label is hidden and a fixed free-claim text replaces the number. Any
     * other string, such as "19.9", is shown as it is, with the label visible.
     */
    private void showPrice(String price) {
        if(!TextUtils.isEmpty(price)) {
            priceTv.setVisibility(View.VISIBLE);
            if(!TextUtils.equals(price,"0") && !TextUtils.equals(price,"0.0")) {
                priceType.setVisibility(View.VISIBLE);
                priceTv.setText(sharePosterParams.getPrice());
            }else {
                priceType.setVisibility(View.GONE);
                priceTv.setText("免费领取");
            }
        }else {
            priceType.setVisibility(View.GONE);
            priceTv.setVisibility(View.GONE);
        }
    }

    /**
     * 根据类型展示图片
     */

    private void showSharePic() {
        // Resizes the card holding the picture by share type: type 1 gives a 180 dp square, while
        // types 2 to 5 give a 220 x 125 dp card whose bottom margin is 35 dp for type 2 and 26 dp
        // for types 3 to 5. Other types keep the size from the layout. The cast requires the
        // card's parent to be a RelativeLayout.
        int type = sharePosterParams.getShareType();
        if (type == 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    ivCardView.getLayoutParams();
            params.width = ScreenUtils.dip2px(activity, 180);
            params.height = ScreenUtils.dip2px(activity, 180);
            params.setMargins(0, ScreenUtils.dip2px(activity, 50),
                    0, ScreenUtils.dip2px(activity, 12));
            ivCardView.setLayoutParams(params);
        } else if (type == 2) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    ivCardView.getLayoutParams();
            params.width = ScreenUtils.dip2px(activity, 220);
            params.height = ScreenUtils.dip2px(activity, 125);
            params.setMargins(0, ScreenUtils.dip2px(activity, 65),
                    0, ScreenUtils.dip2px(activity, 35));
            ivCardView.setLayoutParams(params);
        } else if (type == 3 || type == 4 || type == 5) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    ivCardView.getLayoutParams();
            params.width = ScreenUtils.dip2px(activity, 220);
            params.height = ScreenUtils.dip2px(activity, 125);
            params.setMargins(0, ScreenUtils.dip2px(activity, 65),
                    0, ScreenUtils.dip2px(activity, 26));
            ivCardView.setLayoutParams(params);
        }
        // With no image URL, the picture view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(sharePosterParams.getImgUrl())) {
            Glide.with(BaseApplication.appContext)
                    .load(sharePosterParams.getImgUrl())
                    .into(ivSharePic);
        }

    }

    /**
     * 根据类型展示标题
     */
    private void showTitle(String title) {
        // Types 1 and 2 show the title at the top. Types 3 to 5 show it at the bottom under a
        // badge image chosen by type, with 5 taking the last branch. Any other type changes no
        // visibility and leaves the title unset.
        int type = sharePosterParams.getShareType();
        if (type == 1 || type == 2) {
            ivTopTtype.setVisibility(View.GONE);
            tvTopGoodsName.setVisibility(View.VISIBLE);
            tvBottomTitle.setVisibility(View.GONE);
            tvTopGoodsName.setText(title);
        } else if (type == 3 || type == 4 || type == 5) {
            ivTopTtype.setVisibility(View.VISIBLE);
            tvTopGoodsName.setVisibility(View.GONE);
            tvBottomTitle.setVisibility(View.VISIBLE);
            tvBottomTitle.setText(title);

            if (type == 3) {
                ivTopTtype.setImageResource(R.drawable.base_share_poster_raise_children);
            } else if (type == 4) {
                ivTopTtype.setImageResource(R.drawable.base_share_poster_week_book);
            } else {
                ivTopTtype.setImageResource(R.drawable.base_share_poster_gaomao60s);
            }
        }
    }

    public Bitmap getPostCoverBitmap() {
        // Needs a completed measure pass: before that both sizes are 0, and Bitmap.createBitmap
        // throws.
        int viewHeight = mLlSharePic.getMeasuredHeight();
        int viewWidth = mLlSharePic.getMeasuredWidth();
        // RGB_565 has no alpha channel, so the canvas is filled white before drawing, which gives
        // any transparent area of the poster a white background.
        Bitmap target = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(target);
        canvas.drawColor(Color.WHITE);
        mLlSharePic.draw(canvas);
        // Scales the capture so its width equals the screen width, keeping the aspect ratio: a 720
        // x 1200 capture on a 1080 px wide screen gives factor 1.5 and a 1080 x 1800 result.
        float factor = (float)ScreenUtils.getScreenWidth(BaseApplication.appContext)/viewWidth;
        target = Bitmap.createScaledBitmap(target,
                (int) (target.getWidth() * factor),
                (int) (target.getHeight() * factor),
                true);
        return target;
    }
}
