/*
 * Injects dependencies into a GameAppBindDialog through ARouter. inject first resolves a
 * SerializationService into this injector's own field. It then casts the target to
 * GameAppBindDialog and sets the target's ngmmPlayerService from ARouter's INgmmPlayerService
 * lookup, so a target of any other type fails the cast.
 */
package com.ralvavan.gameapp.login.bind;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.INgmmPlayerService;

public class GameAppBindDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameAppBindDialog substitute = (GameAppBindDialog)target;
    substitute.ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);
  }
}
