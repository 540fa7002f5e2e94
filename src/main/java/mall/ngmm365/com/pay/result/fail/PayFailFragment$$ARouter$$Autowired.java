/*
 * Fills a PayFailFragment's paymentBean from the Serializable stored under "paymentBean" in the
 * fragment's arguments, when ARouter's inject is called on it.
 */
package mall.ngmm365.com.pay.result.fail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.bean.PayPageTransferVO;

public class PayFailFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PayFailFragment substitute = (PayFailFragment)target;
        // Precondition: the fragment must have an arguments bundle, and the key must hold a
        // PayPageTransferVO or null, or the cast fails.
        substitute.paymentBean = (PayPageTransferVO)substitute.getArguments().getSerializable("paymentBean");
    }
}
