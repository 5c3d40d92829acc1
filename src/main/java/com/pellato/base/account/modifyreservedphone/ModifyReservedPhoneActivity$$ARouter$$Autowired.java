/*
 * Copies the "name" and "idNumber" extras from the launching intent into the same-named fields of
 * ModifyReservedPhoneActivity. Each field keeps its current value when the intent has no extras
 * bundle.
 */
package com.pellato.base.account.modifyreservedphone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyReservedPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyReservedPhoneActivity substitute = (ModifyReservedPhoneActivity)target;
    // getString with a default returns the field's own value when the key is missing or null, so
    // only a present, non-null extra replaces it.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.idNumber = substitute.getIntent().getExtras() == null ? substitute.idNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.idNumber);
  }
}
