/*
 * Copies the launching Intent's tradeId and fqNum extras into the PayCashierActivity given as
 * target; any other target type fails the cast.
 */
package mall.ngmm365.com.pay.cashier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayCashierActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCashierActivity substitute = (PayCashierActivity)target;
    // Each absent extra falls back to the field's current value.
    substitute.tradeId = substitute.getIntent().getLongExtra("tradeId", substitute.tradeId);
    substitute.fqNum = substitute.getIntent().getIntExtra("fqNum", substitute.fqNum);
  }
}
