/*
 * Fills the push and WeChat service fields of a GameSettingActivity by looking each interface up
 * through ARouter when inject runs, after first fetching a SerializationService into its own
 * field. The target must be that activity, or the cast fails.
 */
package com.ralvavan.gameapp.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.service.wx.IWXService;

public class GameSettingActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        GameSettingActivity substitute = (GameSettingActivity) target;

        substitute.pushService = ARouter.getInstance().navigation(IPushService.class);
        substitute.wxService = ARouter.getInstance().navigation(IWXService.class);

    }
}
