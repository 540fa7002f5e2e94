/*
 * Fills a MathBottomView's payService by looking up IPayService through ARouter, after first
 * fetching the SerializationService into its own field. A target of any other type fails the cast.
 */
package com.dorrotor.base_lib.widget.mathbottomview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPayService;

public class MathBottomView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MathBottomView substitute = (MathBottomView)target;
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
