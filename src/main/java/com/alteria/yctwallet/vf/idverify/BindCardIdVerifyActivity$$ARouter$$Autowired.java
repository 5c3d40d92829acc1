/*
 * Copies the "idName" and "idNum" string extras from a BindCardIdVerifyActivity's launch Intent
 * into its public fields of the same names. When the Intent has no extras bundle, or a key is
 * missing, the field keeps the value it already had.
 */
package com.alteria.yctwallet.vf.idverify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BindCardIdVerifyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BindCardIdVerifyActivity substitute = (BindCardIdVerifyActivity)target;
        // Bundle.getString with a default returns that default both when the key is absent and
        // when it maps to null. So these fields are replaced only by a non-null string.
        substitute.idName = substitute.getIntent().getExtras() == null ? substitute.idName : substitute.getIntent().getExtras().getString("idName", substitute.idName);
        substitute.idNum = substitute.getIntent().getExtras() == null ? substitute.idNum : substitute.getIntent().getExtras().getString("idNum", substitute.idNum);
    }
}
