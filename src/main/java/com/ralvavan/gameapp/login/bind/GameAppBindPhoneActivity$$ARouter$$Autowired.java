/*
 * Fills the bind-phone activity's route fields from its launch intent when ARouter injects it:
 * fromType from the "fromType" string extra and isSplash from the "isSplash" boolean extra.
 */
package com.ralvavan.gameapp.login.bind;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameAppBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameAppBindPhoneActivity substitute = (GameAppBindPhoneActivity)target;
    substitute.fromType = substitute.getIntent().getStringExtra("fromType");
    // A missing "isSplash" extra leaves the field's current value in place.
    substitute.isSplash = substitute.getIntent().getBooleanExtra("isSplash", substitute.isSplash);
  }
}
