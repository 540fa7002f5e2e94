/*
 * Binds one post card in a staggered list. onBindView looks up the views from the holder and wires
 * the clicks, resets the cover picture to a default height, then fills the title, description,
 * badges, author, like count and images from the bound bean. The cover height is rescaled from
 * width and height tokens in the cover URL, and the URL gets a resize query before Glide loads it.
 * Taps on the post or author area go straight to the listener. Taps on the like area are throttled
 * and run a thumb-up animation that raises the shown count and then reports the like.
 */
package com.dorrotor.base_lib.common.staggered.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.glide.NicoRequestOptions;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpSmall;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiStaggerPostViewBinder extends BaseViewBinder<MultiStaggerPostBean, IPostStaggerListener>
        implements View.OnClickListener {

    private ImageView ivPic, ivZan, ivGoods;
    private TextView tvTitle, tvDesc, tvAuthorName, tvZanAmount, tvLight;
    private CircleImageView ivHeadIcon;
    private LinearLayout llPostContainer;
    private LinearLayout llPersonContainer;
    private LinearLayout llZanContainer;
    private ThumbUpSmall thumbUpSmall;

    /**
     * Last count passed to setPostZanAmount; the like animation adds one to it, so binding must
     * set it before any like tap.
     */
    private long likeNumber = 0;

    /**
     * Column width in pixels, supplied by the creator; it is the default picture height and the
     * target width when scaling sizes read from the URL.
     */
    int halfScreenWidth = 0;

    @Override
    public int getLayoutId() {
        return R.layout.base_component_multi_stagger_post;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        // The lookups must run first because every later step writes through these fields. The
        // default picture size is reset before binding so that a recycled view does not keep the
        // previous post's height when the new URL has no size.
        initView(holder);
        initListener();
        initDefaultPicLayoutParams();
        bindItemData(bean);
    }

    public MultiStaggerPostViewBinder(Context context, MultiStaggerPostBean bean,
                                      IPostStaggerListener listener, int halfScreenWidth) {
        super(context, bean, listener);
        this.halfScreenWidth = halfScreenWidth;
    }

    public void initView(BaseHolder holder) {
        ivPic = holder.findViewById(R.id.iv_pic);
        tvTitle = holder.findViewById(R.id.tv_title);
        tvDesc = holder.findViewById(R.id.tv_desc);
        ivHeadIcon = holder.findViewById(R.id.iv_head_icon);
        tvAuthorName = holder.findViewById(R.id.tv_author_name);
        tvZanAmount = holder.findViewById(R.id.tv_zan_count);
        ivZan = holder.findViewById(R.id.iv_zan);
        llPostContainer = holder.findViewById(R.id.ll_post_container);
        llPersonContainer = holder.findViewById(R.id.ll_person_container);
        llZanContainer = holder.findViewById(R.id.ll_zan_container);
        tvLight = holder.findViewById(R.id.tv_light);
        ivGoods = holder.findViewById(R.id.iv_goods);
    }

    public void initListener() {
        llPostContainer.setOnClickListener(this);
        llPersonContainer.setOnClickListener(this);
        // throttleFirst passes only the first click in each 1700 ms window, so rapid taps start
        // one animation rather than several.
        RxView.clicks(llZanContainer)
                .throttleFirst(1700, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showPostLikeSmallAnim();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the Sensors analytics helper before dispatching by view id; with a
        // null listener the tap does nothing beyond tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.ll_post_container) {//文章页
            if (listener != null) {
                listener.openArticlePage(bean);
            }
        } else if (id == R.id.ll_person_container) {//用户个人页
            if (listener != null) {
                listener.openPersonPage(bean);
            }
        }
    }

    public void setPostZanAmount(long number) {
        this.likeNumber = number;
        // Zero shows a plain like label instead of a number; other counts are formatted by
        // formatNumToWanType.
        if (number == 0) {
            tvZanAmount.setText("赞");
        } else {
            tvZanAmount.setText(NumberFormatterUtils.formatNumToWanType(number));
        }
    }

    public void setPostTitle(String title) {
        // An empty or null title leaves the previous text in place; bindItemData hides the title
        // view in that case.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setPostAuthorName(String name) {
        tvAuthorName.setText(StringUtils.notNullToString(name));
    }

    public void showPostTitle(boolean isShow) {
        if (isShow) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    public void setPostDesc(String desc) {
        tvDesc.setText(desc == null ? "" : desc);
    }

    public void setPostDescMaxLines(int maxLines) {
        tvDesc.setMaxLines(maxLines);
    }

    public ImageView getPostPic() {
        return ivPic;
    }

    public CircleImageView getPostIvHeadIcon() {
        return ivHeadIcon;
    }

    public void showPostLikeSmallAnim() {
        // Created on the first like tap and then reused, so later taps replay the same animation
        // object.
        if (thumbUpSmall == null) {
            thumbUpSmall = new ThumbUpSmall(ivZan, new ThumbUpSmall.CallBack() {
                @Override
                public void onThumbUpStart(boolean isThumb) {
                    // The shown count is raised by one from likeNumber only when the animation
                    // reports a thumb-up; this changes the display only, and the listener hears
                    // about the like when the animation finishes.
                    if (isThumb) {
                        setPostZanAmount(likeNumber + 1);
                    }
                }

                @Override
                public void onThumbUpFinish() {
                    if (listener != null) {
                        listener.likeArticle(bean);
                    }
                }
            });
        }

        thumbUpSmall.showPostLikeSmallAnim();
    }

    public void setPostLikeStyle(Boolean isLike) {
        // The drawable is applied again on each bind, and the selected flag picks its liked or
        // unliked state.
        ivZan.setImageResource(R.drawable.base_selector_like_common_staggered);
        if (isLike) {
            ivZan.setSelected(true);
        } else {
            ivZan.setSelected(false);
        }
    }

    private void bindItemData(MultiStaggerPostBean postBean) {
        //1.Title切换显示
        final String title = postBean.getPostTitle();
        //2.Desc
        final String desc = postBean.getPostIntroduction();
        //3.light
        final Boolean light = postBean.isLight();
        //4.LikeNum
        final long likeNum = postBean.getLikeNum();
        //5.isLike
        final boolean isLike = postBean.isLike();

        // With no title the description may take three lines; with a title it is held to two, so
        // the description gets the extra line when the title is hidden.
        if (TextUtils.isEmpty(title)) {
            showPostTitle(false);
            setPostDescMaxLines(3);
        } else {
            showPostTitle(true);
            setPostTitle(title);
            setPostDescMaxLines(2);
        }

        setPostDesc(desc);

        if (light) {
            tvLight.setVisibility(View.VISIBLE);
        } else {
            tvLight.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the goods icon's space. This reads the bean field,
        // which is the same object as postBean when called from onBindView.
        if (bean.isGoods()) {
            ivGoods.setVisibility(View.VISIBLE);
        } else {
            ivGoods.setVisibility(View.INVISIBLE);
        }

        //设置个人信息
        setPostAuthorName(postBean.getAuthorName());
        setPostZanAmount(likeNum);
        setPostLikeStyle(isLike);
        // Image loads are skipped when ActivityUtils reports the context destroyed.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(postBean.getAuthorAvatar())
                    .apply(GlideHelper.getAvatatOptions(context))
                    .into(getPostIvHeadIcon());
        }

        //6.urlImage
        String fromCover = postBean.getPostCoverPic();
        // A null cover becomes an empty string so the size parsing and the contains check below
        // can run.
        fromCover = fromCover == null ? "" : fromCover;
        // Sizing reads the URL before the query suffix is added.
        handlerImageInfo(fromCover);
        //suffix
        if (!fromCover.contains("?")) {
            fromCover = fromCover + getSuffixImg(context);
        }
        NLog.d("fronCover = "+fromCover);
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(fromCover)
                    .apply(new NicoRequestOptions().getNormalOptions(context).build())
                    .into(getPostPic());
        }
    }

    /**
     * Rescales the cover slot from size tokens in the URL, for example ...-w775_h1033.jpg. With
     * halfScreenWidth 540 the ratio is 540/775 ≈ 0.697, so the height becomes (int)(1033 × 0.697)
     * = 719 and the width stays MATCH_PARENT.
     */
    private void handlerImageInfo(String imagePath) {
        imagePath = imagePath == null ? "" : imagePath;

        //-w775_h1033
        Pattern pattern = Pattern.compile("-w.*?_h");
        // The lazy first pattern runs from -w to the first _h, giving -w775_h; the greedy second
        // pattern takes _h to the end, giving _h1033.jpg.
        Pattern pattern1 = Pattern.compile("_h.*");
        Matcher matcher1 = pattern.matcher(imagePath);
        Matcher matcher2 = pattern1.matcher(imagePath);

        //链接中没有尺寸信息时保持默认高度
        if (!matcher1.find() || !matcher2.find(matcher1.end() - 2)) return;

        int width;
        int height;
        String widthString;
        String heightString;

        widthString = matcher1.group();
        heightString = matcher2.group();

        try {
            // The digits between -w and the first underscore give the width, 775 in the example.
            String s = widthString.substring(2, widthString.indexOf("_"));
            width = Integer.valueOf(s);

            // The height stops at the first dot, before the extension, or runs to the end when
            // there is no dot. Trailing non-digits, such as a query, make the parse fail and keep
            // the default height.
            int dotIndex = heightString.indexOf(".");
            if (dotIndex == -1) {
                String s1 = heightString.substring(2, heightString.length());
                height = Integer.valueOf(s1);
            } else {
                String s1 = heightString.substring(2, dotIndex);
                height = Integer.valueOf(s1);
            }
        } catch (NumberFormatException e) {
            //尺寸信息无法解析时保持默认高度
            return;
        }

        // The height is scaled by the same factor that maps the URL width onto halfScreenWidth,
        // and the cast truncates it toward zero.
        float ratio = halfScreenWidth / (width * 1.0f);
        int imageHeight = (int) (height * ratio);

        // The cast requires the picture's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getPostPic().getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = imageHeight;
        getPostPic().setLayoutParams(layoutParams);
    }

    /**
     * Full width and a height of halfScreenWidth; this is the fallback whenever the URL has no
     * usable size.
     */
    private void initDefaultPicLayoutParams() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getPostPic().getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = halfScreenWidth;
        getPostPic().setLayoutParams(layoutParams);
    }

    private final String getSuffixImg(Context context) {
        // Uses half of the width ScreenUtils reports, computed apart from the halfScreenWidth
        // field, and asks for quality 60.
        int screenWidth = ScreenUtils.getScreenWidth(context) / 2;
        return "?x-oss-process=image/resize,w_" + screenWidth + "/quality,Q_" + 60;
    }

}
