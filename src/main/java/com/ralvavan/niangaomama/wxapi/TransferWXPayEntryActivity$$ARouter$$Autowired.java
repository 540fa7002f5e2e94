/*
 * ARouter injector for TransferWXPayEntryActivity. inject looks up the registered IWXService
 * through ARouter and stores it in the activity's wxService field. The activity calls
 * ARouter.inject(this) only on its non-Ping++ path, before it reads that field.
 */
package com.ralvavan.niangaomama.wxapi;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

public class TransferWXPayEntryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferWXPayEntryActivity substitute = (TransferWXPayEntryActivity)target;
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
