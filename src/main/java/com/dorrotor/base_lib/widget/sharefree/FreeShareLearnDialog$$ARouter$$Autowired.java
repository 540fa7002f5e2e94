/*
 * Fills FreeShareLearnDialog's package-private wxService with the service that ARouter routes at
 * "/library/wx". The dialog's constructor triggers this through ARouter.inject, so the field is
 * set before any button is clicked.
 */
package com.dorrotor.base_lib.widget.sharefree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

public class FreeShareLearnDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    FreeShareLearnDialog substitute = (FreeShareLearnDialog)target;
    // If this leaves the field null, shareLinkToWX returns without sharing.
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
  }
}
