/*
 * Fills BaseSimpleWebViewActivity.globalService by looking up the IGlobalService provider through
 * ARouter, which reaches this class through ARouter.inject.
 */
package com.dorrotor.base_lib.jsbridge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class BaseSimpleWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BaseSimpleWebViewActivity, because the field is assigned on the cast
    // instance.
    BaseSimpleWebViewActivity substitute = (BaseSimpleWebViewActivity)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
