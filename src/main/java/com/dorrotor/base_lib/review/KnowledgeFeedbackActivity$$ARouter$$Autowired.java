/*
 * Reads the launch extras serverId, serverType, bizType and title from the target activity's
 * Intent into its package-private fields. The activity's ARouter inject call in onCreate runs it.
 */
package com.dorrotor.base_lib.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnowledgeFeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowledgeFeedbackActivity substitute = (KnowledgeFeedbackActivity)target;
    substitute.serverId = substitute.getIntent().getLongExtra("serverId", substitute.serverId);
    substitute.serverType = substitute.getIntent().getIntExtra("serverType", substitute.serverType);
    substitute.bizType = substitute.getIntent().getIntExtra("bizType", substitute.bizType);
    // The numeric extras keep the field's current value as their default, but title becomes null
    // when the extra is absent.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
