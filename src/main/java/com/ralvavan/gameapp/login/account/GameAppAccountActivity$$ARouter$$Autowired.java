/*
 * Copies the boolean "isFromLogin" extra from the target activity's intent into its isFromLogin
 * field. The field's current value is the default, so a missing extra leaves it at false.
 */
package com.ralvavan.gameapp.login.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameAppAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameAppAccountActivity substitute = (GameAppAccountActivity)target;
    substitute.isFromLogin = substitute.getIntent().getBooleanExtra("isFromLogin", substitute.isFromLogin);
  }
}
