/*
 * Reads the route extras into an InsuranceDetailActivity. The order arrives as a string extra and
 * is parsed back into an InsuranceOrder by the router's serialization service. The expired flag is
 * read directly from the intent.
 */
package com.pellato.usercenter.insurance.detail;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.pellato.usercenter.bean.insurance.InsuranceOrder;

import com.alibaba.android.arouter.launcher.ARouter;

public class InsuranceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsuranceDetailActivity substitute = (InsuranceDetailActivity)target;
    // Without a serialization service, order is left untouched and keeps whatever value it already
    // held.
    if(null != serializationService) {
      substitute.order = serializationService.parseObject(substitute.getIntent().getStringExtra("order"), new TypeWrapper<InsuranceOrder>(){}.getType());
    }
    // The field's current value is the default, so a missing extra leaves expired as it was.
    substitute.expired = substitute.getIntent().getBooleanExtra("expired", substitute.expired);
  }
}
