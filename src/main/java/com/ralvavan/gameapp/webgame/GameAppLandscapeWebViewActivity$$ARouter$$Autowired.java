/*
 * Copies launch extras from the activity's Intent into its fields when ARouter injects it. For
 * courseId and the four flags, a missing extra keeps the field's current value as the default. url
 * is read with getStringExtra and no default, so a missing extra leaves it null.
 */
package com.ralvavan.gameapp.webgame;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameAppLandscapeWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameAppLandscapeWebViewActivity substitute = (GameAppLandscapeWebViewActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.hasTitle = substitute.getIntent().getBooleanExtra("hasTitle", substitute.hasTitle);
    substitute.enableRefresh = substitute.getIntent().getBooleanExtra("enableRefresh", substitute.enableRefresh);
    substitute.isBuy = substitute.getIntent().getBooleanExtra("isBuy", substitute.isBuy);
    substitute.skipKey = substitute.getIntent().getBooleanExtra("skipKey", substitute.skipKey);
  }
}
