/*
 * Displays one promotional image in a transparent dialog placed near the top of the screen, with a
 * close icon. setImageBean must be called before show(), because onCreate loads the image and the
 * click handlers read the URL, link and new-user flag that it stored. Each close or link tap sends
 * a popup-click tracking event tagged as first-order or repeat-purchase.
 */
package mall.ngmm365.com.pay.result.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;

public class MallNewUserPopDialog extends Dialog {

    private ImageView ivClose;
    private ImageView ivPic;
    private String imageUrl;
    private boolean isNewMalluser;
    private String link;

    public MallNewUserPopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_mall_newuser_dialog);
        setCanceledOnTouchOutside(true);
        initView();
        initWindow();
        initLocation();
    }

    private void initView() {
        ivPic = findViewById(R.id.iv_pic);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                tracker("关闭");
                dismiss();
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // With no link, the tap only dismisses the dialog and sends no tracking event.
                if (!TextUtils.isEmpty(link)) {
                    tracker("跳转链接");
                    H5LinkSkipper.newInstance().skip(link);
                }
                dismiss();
            }
        });
        // The image loads with the application context, and nothing loads if setImageBean gave an
        // empty URL.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(BaseApplication.appContext).load(imageUrl).into(ivPic);
        }
    }

    private void tracker(String elementName) {
        PopupClickBean.Builder builder = new PopupClickBean.Builder();
        // The image URL doubles as the tracked element id; when the URL is empty, the id is left
        // unset.
        if (!TextUtils.isEmpty(imageUrl)) {
            builder.elementId(imageUrl);
        }
        if (isNewMalluser) {
            // These popupType labels match the ones MallNewUserPopChain reports when it shows the
            // dialog.
            builder.popupType("首单新客弹窗");
        } else {
            builder.popupType("老客复购弹窗");
        }
        builder.elementName(elementName)
                .popupPosition("支付结果页");
        Tracker.App.popupClick(builder);
    }

    private void initWindow() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected void initLocation() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The top offset is this fraction of the screen height, about 22.5%; on a 2000 px screen,
        // lp.y is (int) 449.775 = 449.
        lp.y = (int) (ScreenUtils.getScreenHeight() * 0.22488755622188905);
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);//顶部水平居中
        window.setAttributes(lp);
    }

    /**
     * Returns this so it can be chained before show(); calling it after the dialog is created
     * changes the link and tracking but does not reload the image.
     */
    public MallNewUserPopDialog setImageBean(String imageUrl, String link, boolean isNewMalluser) {
        this.imageUrl = imageUrl;
        this.link = link;
        this.isNewMalluser = isNewMalluser;
        return this;
    }
}
