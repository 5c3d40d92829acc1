/*
 * Fills BindRealNameCardActivity's service, idName, idNum and cardInfos from the service route and
 * the launch intent, using the keys launch() writes; onCreate passes all four to its view model.
 */
package com.alteria.yctwallet.vf.bindcard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.common.res.http.bean.server.CardInfo;
import com.common.res.service.card.IJalveLioRouterService;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class BindRealNameCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object _target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindRealNameCardActivity activity = (BindRealNameCardActivity) _target;
    activity.cardService = (IJalveLioRouterService) ARouter.getInstance().build("/JalveLioService/JalveLioActivityArouter").navigation();
    // Both strings keep their current values when extras are missing or lack the key.
    activity.idName = activity.getIntent().getExtras() == null ? activity.idName : activity.getIntent().getExtras().getString("idName", activity.idName);
    activity.idNum = activity.getIntent().getExtras() == null ? activity.idNum : activity.getIntent().getExtras().getString("idNum", activity.idNum);
    // No fallback here: a missing "cardInfos" extra leaves the list null.
    activity.cardInfos = (ArrayList<CardInfo>) activity.getIntent().getSerializableExtra("cardInfos");
  }
}
