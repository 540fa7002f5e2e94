/*
 * Decides which promotional popup to show on the pay-result screen. checkIsNewMallUser is called
 * on its own; it asks the goods service whether the user is new and stores the answer as a local
 * mall-old-user flag. checkPop loads the PAY_RESULT_POPUP banner. Based on that flag, it shows
 * either the first-order dialog or the repeat-purchase dialog through MallNewUserPopDialog.
 * Showing either dialog saves the flag as old, so a later check picks the repeat-purchase image.
 */
package mall.ngmm365.com.pay.result.pop;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.net.res.banner.PayResultMallNewUserBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MallNewUserPopChain extends AbstractPopChain {

    private AppCompatActivity activity;

    /**
     * The activity hosts the dialogs; a dialog is skipped once ActivityUtils reports this activity
     * destroyed.
     */
    public MallNewUserPopChain(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static void checkIsNewMallUser() {
        // The server is queried only while the stored flag says not old; once the flag is saved as
        // old, no request is made.
        if (!LoginUtils.isMallOldUser(false)) {
            ServiceFactory.getServiceFactory().getGoodsService()
                    .isNewUser(new GoodsNewUserReq(LoginUtils.getUserId()))
                    .compose(RxHelper.<Boolean>handleResult())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean tBaseResponse) {
                            Log.i("qcl0123",
                                    "请求获取到的是不是电商老人：" + tBaseResponse);
                            // A true response saves the flag as not old; false or null saves it as
                            // old.
                            if (tBaseResponse != null && tBaseResponse) {
                                LoginUtils.saveMallOldUser(false);
                            } else {
                                LoginUtils.saveMallOldUser(true);
                            }
                        }

                        // Errors are ignored, which leaves the stored flag unchanged.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void checkPop() {
        CouponModel.getBanner("PAY_RESULT_POPUP")
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        PayResultMallNewUserBean.ImageBean imageBean = PayResultMallNewUserBean.getImageBean(bannerBean);
                        // Nothing is shown if the banner yields no image entry.
                        if (imageBean != null) {
                            // The choice uses whatever flag is stored at this moment, so if
                            // checkIsNewMallUser ran, the result depends on whether its request
                            // has already finished.
                            boolean mallOldUser = LoginUtils.isMallOldUser(false);
                            Log.i("qcl0123", "是不是电商老人：" + mallOldUser);
                            if (!mallOldUser) {
                                showPopupMallNewUser(imageBean);
                            } else {
                                showPopupMallOldUser(imageBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Banner load failures are only printed, and no popup is shown.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 电商首单弹窗
     *
     * @param imageBean
     */
    private void showPopupMallNewUser(PayResultMallNewUserBean.ImageBean imageBean) {
        // Needs a non-empty new-user image and a live activity; the link may be empty, in which
        // case tapping the image only closes the dialog.
        if (imageBean != null
                && !TextUtils.isEmpty(imageBean.getNewUserImage())
                && !ActivityUtils.isDestroy(activity)) {
            new MallNewUserPopDialog(activity)
                    .setImageBean(imageBean.getNewUserImage(), imageBean.getNewUserLink(), true)
                    .show();
            // Saving the flag as old after showing makes the next check pick the repeat-purchase
            // dialog.
            LoginUtils.saveMallOldUser(true);
            Tracker.App.popupview("支付结果页", "首单新客弹窗");
        }
    }

    /**
     * 电商老客复购弹窗
     *
     * @param imageBean
     */
    private void showPopupMallOldUser(PayResultMallNewUserBean.ImageBean imageBean) {
        if (imageBean != null
                && !TextUtils.isEmpty(imageBean.getOldUserImage())
                && !ActivityUtils.isDestroy(activity)) {
            new MallNewUserPopDialog(activity)
                    .setImageBean(imageBean.getOldUserImage(), imageBean.getOldUserLink(), false)
                    .show();
            // The flag is saved as old here too, so it stays set for later checks.
            LoginUtils.saveMallOldUser(true);
            Tracker.App.popupview("支付结果页", "老客复购弹窗");
        }
    }

}
