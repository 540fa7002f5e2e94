/*
 * Fills the service fields of the BindPhoneOrWxDialog passed to inject by asking the ARouter
 * singleton for the registered IGlobalService and INgmmPlayerService implementations.
 */
package com.dorrotor.base_lib.widget.bind;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.INgmmPlayerService;

public class BindPhoneOrWxDialog$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;

@Override
public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a BindPhoneOrWxDialog; any other object throws ClassCastException
    // here.
    BindPhoneOrWxDialog substitute = (BindPhoneOrWxDialog)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);

}
}
