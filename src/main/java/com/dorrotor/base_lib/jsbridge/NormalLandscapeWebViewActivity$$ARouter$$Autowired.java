/*
 * Fills the autowired field of NormalLandscapeWebViewActivity when ARouter injects it.
 */
package com.dorrotor.base_lib.jsbridge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class NormalLandscapeWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NormalLandscapeWebViewActivity substitute = (NormalLandscapeWebViewActivity)target;
    // The global service is looked up by its interface and assigned to the package-private field
    // of the cast target.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
