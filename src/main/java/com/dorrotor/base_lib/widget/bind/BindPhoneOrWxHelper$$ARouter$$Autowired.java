/*
 * Fills the wxService field of a BindPhoneOrWxHelper with the IWXService implementation that
 * ARouter finds by service type, when inject is called with that helper.
 */
package com.dorrotor.base_lib.widget.bind;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

public class BindPhoneOrWxHelper$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject gets any object other than a
    // BindPhoneOrWxHelper.
    BindPhoneOrWxHelper substitute = (BindPhoneOrWxHelper)target;
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
