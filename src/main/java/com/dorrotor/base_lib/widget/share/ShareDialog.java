/*
 * Shows a bottom sheet of share targets and carries out the one the user taps. Builder collects
 * the target keys, the link or bitmap parameters and a ShareListener, and hands them to a new
 * dialog. onCreate then sets up the window, an optional distribution header and a grid fed by
 * ShareDelegateAdapter. Taps come back through share(), which notifies the listener and then
 * copies the link, sends it through wxService or asks for a cover. wxService reports through
 * shareSuccess or shareFail, and both forward to the listener and close the dialog.
 */
package com.dorrotor.base_lib.widget.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.service.IAppConfigService;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.share.adapter.ShareDelegateAdapter;
import com.dorrotor.base_lib.widget.share.adapter.ShareItemBean;
import com.dorrotor.base_lib.widget.share.adapter.ShareItemViewHolder;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 公共分享dialog
 */

public class ShareDialog extends Dialog implements View.OnClickListener, ShareItemViewHolder.ShareItemListener, IWXService.ShareListener {
    /**
     * Header above the grid. It is inflated from the stub at most once and after that only shown
     * or hidden; mDistributionText lives inside it.
     */
    private ViewStub mDistributionViewStub;
    private RelativeLayout mDistributionView;
    private TextView mDistributionText;

    private RecyclerView rvList;
    private Button btnCancel;

    /**
     * Keys of the targets in display order. The builder's list object is passed to the adapter in
     * initData.
     */
    private ArrayList<String> shareItems;
    private ShareLinkParams shareLinkParams;
    private ShareBitmapParams shareBitmapParams;
    private ShareListener shareListener;

    /**
     * Decides what shareLinkToWX sends. The last params setter called on Builder sets it; with
     * neither setter called it stays 0 and WX taps send nothing.
     */
    static final int BITMAP = 1;
    static final int LINK = 2;
    @IntDef({BITMAP, LINK})
    @Retention(RetentionPolicy.SOURCE)
    @interface ShareType {}
    private int shareType;


    @Autowired(name = "/library/wx")
    IWXService wxService;
    @Autowired(name = "/app/configservice")
    IAppConfigService appConfigService;

    /**
     * Protected so callers go through Builder, which sets every field before the dialog is shown.
     * Injection runs here, so both services are filled before onCreate reads them.
     */
    protected ShareDialog(@NonNull Context context) {
        super(context, R.style.BaseShareDialog);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_share);
        initWindow();
        initView();
        initListener();
        initData();
    }

    /**
     * The changed gravity and width take effect only when the attributes are written back with
     * setAttributes.
     */
    private void initWindow() {
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(layoutParams);
        }
    }

    private void initView() {
        mDistributionViewStub = findViewById(R.id.base_distribution_dialog_top_view_stub);
        rvList = findViewById(R.id.rv_list);
        btnCancel = findViewById(R.id.btn_cancel);
        // The header depends on link parameters; when there are none, as with bitmap sharing, the
        // stub is never inflated.
        if (shareLinkParams != null){
            if (shareLinkParams.isShowDistribution()){
                if (mDistributionView == null){
                    mDistributionView = (RelativeLayout)mDistributionViewStub.inflate();
                    mDistributionText = mDistributionView.findViewById(R.id.base_distribution_dialog_top_head_text);
                }else {
                    mDistributionView.setVisibility(View.VISIBLE);
                }

                // The header text comes from the "distShareText" config value. An empty value
                // falls back to base_share_dist_text, and the error handler does nothing, so a
                // failure leaves the text as inflated.
                appConfigService.getSpecificConfig("distShareText").subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!TextUtils.isEmpty(s)){
                            mDistributionText.setText(s);
                        }else {
                            mDistributionText.setText(getContext().getResources().getString(R.string.base_share_dist_text));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
            }else {
                if (mDistributionView != null){
                    mDistributionView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initListener() {
        btnCancel.setOnClickListener(this);
    }

    /**
     * The DelegateAdapter must use the same VirtualLayoutManager as the RecyclerView. The list is
     * set before addAdapter so that the first layout already sees every key.
     */
    private void initData() {
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        rvList.setLayoutManager(manager);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        rvList.setAdapter(adapter);
        ShareDelegateAdapter shareAdapter = new ShareDelegateAdapter(getContext(), this);
        shareAdapter.setShareList(shareItems);

        adapter.addAdapter(shareAdapter);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to analytics first. Only the cancel button uses this listener; grid
        // cells go through share().
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }

    /**
     * The listener first gets startShare with the item's display text, and, when link parameters
     * exist, a second call with that text plus the link, so a "wxSession" link share makes two
     * calls. Keys are matched ignoring case. A key missing from ShareConstants still reaches the
     * branches; "qq", "sina" and unknown keys do nothing after logging.
     */
    @Override
    public void share(String shareType) {

        if (TextUtils.isEmpty(shareType)) {
            return;
        }

        ShareItemBean items = ShareConstants.shareItems.get(shareType);
        if (items != null) {
            String s = items.getText();
            if (null != shareListener) {
                shareListener.startShare(s);
                if (shareLinkParams != null) {
                    shareListener.startShare(s, shareLinkParams.getShareLink());
                }
            }
        }

        NLog.log("SharePresenter", "点击的分享item = " + shareType);

        if (shareType.equalsIgnoreCase("copyLink")) {
            copyLink();
        } else if (shareType.equalsIgnoreCase("qq")) {
            //qq

        } else if (shareType.equalsIgnoreCase("sina")) {
            //新浪

        } else if (shareType.equalsIgnoreCase("wxSession")) {
            //微信好友
            shareLinkToWX(0);
        } else if (shareType.equalsIgnoreCase("wxTimeline")) {
            //微信朋友圈
            shareLinkToWX(1);
        } else if (shareType.equalsIgnoreCase("createCover")) {
            if (null != shareListener) {
                shareListener.sharePostCover();
            }
        }
    }

    /**
     * where is passed to wxService unchanged: share() uses 0 for "wxSession" and 1 for
     * "wxTimeline". Passing this as the callback lets the outcome dismiss the dialog.
     */
    private void shareLinkToWX(int where) {
        if (null == wxService) {
            return;
        }
        if (shareType == BITMAP) {
            if (shareBitmapParams != null) {
                ShareBitmapParams newShareBitmapParams = new ShareBitmapParams(shareBitmapParams.getShareBitmap());
                wxService.shareBitmap(where,newShareBitmapParams,this);
            }
        }else if (shareType == LINK) {
            if (shareLinkParams != null) {
                wxService.shareLink(where,shareLinkParams,this);
            }
        }
    }

    /**
     * The dialog closes even when no link parameters were set and nothing was copied.
     */
    private void copyLink() {
        if (null != shareLinkParams) {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(shareLinkParams.getShareLink());
            ToastUtils.toast("复制链接成功");
        }
        dismiss();
    }

    /**
     * Both outcomes reach the listener first and then dismiss the dialog.
     */
    @Override
    public void shareSuccess() {

        if (null != shareListener) {
            shareListener.shareSuccess();
        }
        dismiss();
    }

    @Override
    public void shareFail(String message) {
        if (null != shareListener) {
            shareListener.shareFail(message);
        }
        dismiss();
    }

    /**
     * startShare receives the item's display text from ShareItemBean, not its key. sharePostCover
     * is called only for "createCover", and the dialog stays open.
     */
    public interface ShareListener {

        /**
         * 分享成功失败的屏蔽回调，如果需要进行后续逻辑处理，则实现以下两个方法
         * shareSuccess和 shareFail
         */

        void startShare(String shareType);//开始分享某个平台
        void startShare(String shareType, String shareLink);//分享文字 + shareLink链接跳转


        void sharePostCover();

        void shareSuccess();
        void shareFail(String reason);

    }


    /**
     * The start and cover callbacks do nothing; success shows a fixed toast and failure shows the
     * reason.
     */
    public static class SimpleShareListener implements ShareListener{


        @Override
        public void startShare(String shareType) {
        }

        @Override
        public void startShare(String shareType, String shareLink) {

        }

        @Override
        public void sharePostCover() {

        }

        @Override
        public void shareSuccess() {
            ToastUtils.toast("分享成功");
        }

        @Override
        public void shareFail(String reason) {
            ToastUtils.toast(reason);
        }
    }

    public static class Builder {

        private Activity activity;
        /**
         * Starts empty, so a build without setShareItems shows no targets and gets no "copyLink".
         */
        private ArrayList<String> shareItems = new ArrayList<>();
        private ShareLinkParams shareLinkParams;
        private ShareBitmapParams shareBitmapParams;
        private ShareListener shareListener;
        private int shareType;

        public Builder(Activity activity) {
            this.activity = activity;
            shareListener = null;
        }

        /**
         * Only a non-empty array replaces the list. Because the list is replaced, earlier setHide
         * calls are lost, so call the hide setters after this one.
         */
        public Builder setShareItems(String... shareList) {
            if (shareList != null && shareList.length > 0) {
                shareItems = new ArrayList<>();
                shareItems.addAll(Arrays.asList(shareList));
            }
            return this;
        }

        public Builder setHideWXTimeLine(boolean hideWXTimeLine) {
            if (hideWXTimeLine) {
                if (shareItems != null && shareItems.size() > 0) {
                    shareItems.remove("wxTimeline");
                }
            }
            return this;
        }

        public Builder setHideCreateCover(boolean hideCreateCover) {
            if (hideCreateCover) {
                if (shareItems != null && shareItems.size() > 0) {
                    shareItems.remove("createCover");
                }
            }
            return this;
        }

        public ShareLinkParams getShareLinkParams() {
            return shareLinkParams;
        }

        /**
         * Also sets the type to LINK and overrides an earlier setShareBitmapParams. Whichever
         * params setter runs last decides the type, and both params are kept.
         */
        public Builder setShareLinkParams(ShareLinkParams shareLinkParams) {
            this.shareLinkParams = shareLinkParams;
            setShareType(LINK);
            return this;
        }

        public ShareListener getShareListener() {
            return shareListener;
        }

        public Builder setShareListener(ShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        @ShareType
        public int getShareType() {
            return shareType;
        }

        public Builder setShareType(@ShareType int shareType) {
            this.shareType = shareType;
            return this;
        }

        public ShareBitmapParams getShareBitmapParams() {
            return shareBitmapParams;
        }

        public Builder setShareBitmapParams(ShareBitmapParams shareBitmapParams) {
            this.shareBitmapParams = shareBitmapParams;
            setShareType(BITMAP);
            return this;
        }

        /**
         * For LINK with at least one item, "copyLink" is added once. For example,
         * {"wxSession","wxTimeline"} becomes {"wxSession","wxTimeline","copyLink"}, while an empty
         * list stays empty. The dialog receives the builder's own list object.
         */
        public ShareDialog build() {
            if (shareType == LINK) {
                if (shareItems.size() >= 1) {
                    if (!shareItems.contains("copyLink")) {
                        shareItems.add("copyLink");
                    }
                }
            }
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.shareLinkParams = shareLinkParams;
            shareDialog.shareListener = shareListener;
            shareDialog.shareItems = shareItems;

            shareDialog.shareBitmapParams = shareBitmapParams;
            shareDialog.shareType = shareType;
            return shareDialog;
        }
    }
}
