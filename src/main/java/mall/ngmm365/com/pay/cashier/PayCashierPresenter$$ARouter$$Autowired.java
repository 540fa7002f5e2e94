/*
 * Looks up the IPayService implementation through ARouter and assigns it to the payService field
 * of the PayCashierPresenter passed to inject, so the target must be that class or the cast fails.
 */
package mall.ngmm365.com.pay.cashier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPayService;

public class PayCashierPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCashierPresenter substitute = (PayCashierPresenter)target;
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
