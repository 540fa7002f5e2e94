/*
 * Fills SharePosterActivity's wxService from the ARouter route "/library/wx" and its
 * sharePosterParams from the launching intent's serializable extra "sharePosterParams". The
 * activity calls this in onCreate after setContentView and before initView, which reads both
 * fields.
 */
package com.dorrotor.base_lib.widget.shareposter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.service.wx.IWXService;

public class SharePosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    SharePosterActivity substitute = (SharePosterActivity)target;
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    // A missing extra gives null, and initView then skips building the poster. An extra of another
    // Serializable type makes the cast throw ClassCastException.
    substitute.sharePosterParams= (SharePosterParams) substitute.getIntent().getSerializableExtra("sharePosterParams");
  }
}
