/*
 * ARouter injector for PayServiceImpl that fills its WeChat, Alipay and Ping++ payment-service
 * fields by looking up each provider by interface type. PayServiceImpl.initData reaches it through
 * ARouter.inject(this).
 */
package com.dorrotor.base_lib.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.alipay.IAliPayService;
import com.dorrotor.base_lib.service.pingpp.IPingPayService;
import com.dorrotor.base_lib.service.wx.IWXService;

public class PayServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target, and the fields are package-private
    // so this same-package class can assign them directly.
    PayServiceImpl substitute = (PayServiceImpl)target;
    // A lookup can return null when no provider is registered, which is why PayServiceImpl
    // null-checks every field before paying.
    substitute.wxPayService = ARouter.getInstance().navigation(IWXService.class);
    substitute.aliPayService = ARouter.getInstance().navigation(IAliPayService.class);
    substitute.pingPayService = ARouter.getInstance().navigation(IPingPayService.class);
  }
}
