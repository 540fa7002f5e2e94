/*
 * Fills the phone-login presenter's push and app service fields when inject is called, looking
 * each one up through the ARouter navigation registry. It also fetches ARouter's serialization
 * service into a field of its own.
 */
package com.ralvavan.gameapp.login.phone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IPushService;

public class GameAppLoginByPhonePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GameAppLoginByPhonePresenter; any other object makes this cast throw
    // ClassCastException.
    GameAppLoginByPhonePresenter substitute = (GameAppLoginByPhonePresenter)target;
    substitute.pushService = ARouter.getInstance().navigation(IPushService.class);
    substitute.appService = ARouter.getInstance().navigation(IAppService.class);
  }
}
