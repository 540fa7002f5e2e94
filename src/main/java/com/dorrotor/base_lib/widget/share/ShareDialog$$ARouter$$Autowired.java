/*
 * Fills the two service fields of a ShareDialog when ARouter injects it, looking each one up by
 * its route path: "/library/wx" for wxService and "/app/configservice" for appConfigService.
 * ShareDialog's constructor starts this through ARouter.inject.
 */
package com.dorrotor.base_lib.widget.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IAppConfigService;
import com.dorrotor.base_lib.service.wx.IWXService;

public class ShareDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareDialog substitute = (ShareDialog)target;
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    substitute.appConfigService = (IAppConfigService) ARouter.getInstance().build("/app/configservice").navigation();
  }
}
