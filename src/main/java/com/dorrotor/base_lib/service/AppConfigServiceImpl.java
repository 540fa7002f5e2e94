/*
 * Fetches one server config value per key as an Observable and wraps that fetch for callback and
 * fire-and-forget use. init must run first, because each fetch reads the app version from the
 * stored context and hands the context to the service factory. getSpecificConfig builds the
 * request, unwraps the reply with RxHelper.handleResult and maps it to the key's value.
 * obtainSpecificConfig subscribes and reports only success or failure, and obtainAllConfig starts
 * four such fetches.
 */
package com.dorrotor.base_lib.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.config.AppConfigBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.config.AppConfigReq;
import com.dorrotor.base_lib.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Reads the app's configs from the server's config endpoint, one key at a time.
 */
@Route(path = "/app/configservice")
public class AppConfigServiceImpl implements IAppConfigService {

    /**
     * Null until init runs; each fetch reads it at call time.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config's value, or "" when the server holds none for the key.
     */
    @Override
    public Observable<String> getSpecificConfig(final String configKey) {
        AppConfigReq req = new AppConfigReq();
        req.setVersion(AppUtils.getAppVersionName(context));
        req.setKey(configKey);
        return ServiceFactory.getServiceFactory().getAccountService(context).obtainAppConfig(req)
                .compose(RxHelper.<AppConfigBean>handleResult())
                .map(new Function<AppConfigBean, String>() {
                    @Override
                    public String apply(AppConfigBean bean) {
                        // A reply with no configurations map, or a map without the key, gives null
                        // here. The next line turns that null into "", because RxJava 2 does not
                        // let map emit null.
                        String value = bean.getConfigurations() == null ? null : bean.getConfigurations().get(configKey);
                        return value == null ? "" : value;
                    }
                });
    }

    @Override
    public void obtainSpecificConfig(String configKey, final ObtainAppConfigListener listener) {
        getSpecificConfig(configKey).subscribe(new Consumer<String>() {
            @Override
            public void accept(String value) {
                // The value itself is dropped; the listener only learns that the fetch succeeded.
                listener.onConfirm(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors from the request or from handleResult both end up here as false.
                listener.onConfirm(false);
            }
        });
    }

    @Override
    public void obtainAllConfig() {
        // The four fetches are independent, and their replies can arrive in any order.
        ObtainAppConfigListener ignored = new ObtainAppConfigListener() {
            @Override
            public void onConfirm(boolean isSuccess) {
            }
        };
        obtainSpecificConfig(AppConfigs.GAME_CLEAR_CACHE, ignored);
        obtainSpecificConfig(AppConfigs.CONFIG_EVA_POP, ignored);
        obtainSpecificConfig(AppConfigs.VIDEO_RESOLUTION__RATIO, ignored);
        obtainSpecificConfig(AppConfigs.DIST_SHARE_TEXT, ignored);
    }
}
