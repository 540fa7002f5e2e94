/*
 * Fills PayResultActivity's two @Autowired fields from its launch Intent. paymentBean comes from
 * the serializable extra "paymentBean". hasNextSettlementUrl comes from the boolean extra of the
 * same name, and keeps the field's current value (false by default) when that extra is absent.
 */
package mall.ngmm365.com.pay.result;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.bean.PayPageTransferVO;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.paymentBean = (PayPageTransferVO) substitute.getIntent().getSerializableExtra("paymentBean");
    // The field's own value is the fallback, so a missing extra leaves it unchanged.
    substitute.hasNextSettlementUrl = substitute.getIntent().getBooleanExtra("hasNextSettlementUrl", substitute.hasNextSettlementUrl);
  }
}
