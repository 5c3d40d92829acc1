/*
 * Populates the atlas with the 28 activity routes of the "card" group, covering card binding,
 * balance transfer, records, card update, real-name and children's card screens. Each entry pairs
 * a case-sensitive key with a RouteMeta; only the first three declare extras, as maps from extra
 * name to a type code. Puts run in sequence and a repeated key would replace the earlier entry,
 * though no key here repeats.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alteria.physicalcard.bindcard.view.CardBalTransActivity;
import com.alteria.physicalcard.bindcard.view.CardBalTransActivity2;
import com.alteria.physicalcard.bindcard.view.CardBalTransInNewProcActivity;
import com.alteria.physicalcard.bindcard.view.CardLossReportActivity;
import com.alteria.physicalcard.bindcard.view.CardNickNameActivity;
import com.alteria.physicalcard.bindcard.view.CardRechargeDetailActivity;
import com.alteria.physicalcard.bindcard.view.CardRecordsActivity;
import com.alteria.physicalcard.bindcard.view.CardTradeDetailActivity;
import com.alteria.physicalcard.bindcard.view.RealNameCardFaceActivity;
import com.alteria.physicalcard.bindcard.view.StudentCardFaceActivity;
import com.alteria.physicalcard.bindcard.view.UnRealNameCardFaceActivity;
import com.alteria.physicalcard.cardupdate.CommonCardUpdateFalseActivity;
import com.alteria.physicalcard.cardupdate.CommonCardUpdateSuccessActivity;
import com.alteria.physicalcard.cardupdate.RealNameInfoActivity;
import com.alteria.physicalcard.cardupdate.RealNameReviewActivity;
import com.alteria.physicalcard.cardupdate.SetServicePswActivity;
import com.alteria.physicalcard.cardupdate.SetServicePswInNewProcActivity;
import com.alteria.physicalcard.cardupdate.UpdateCardActivity;
import com.alteria.physicalcard.cardupdate.UploadCardPicActivity;
import com.alteria.physicalcard.childrencard.apply.activity.ChildrenCardActivity;
import com.alteria.physicalcard.childrencard.mainpage.activity.ChildrenCardMainActivity;
import com.alteria.physicalcard.jalvelio.view.JalveLioActivity;
import com.alteria.virtualcard.common.VirtualCardActivity;
import com.alteria.yctwallet.vf.CardActivity;
import com.alteria.yctwallet.vf.bindcard.BindCardActivity;
import com.alteria.yctwallet.vf.bindcard.BindNoRealNameCardActivity;
import com.alteria.yctwallet.vf.bindcard.BindRealNameCardActivity;
import com.alteria.yctwallet.vf.idverify.BindCardIdVerifyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$card implements IRouteGroup {
  /**
   * loadInto writes into the map it is given and returns nothing; the caller owns the map and
   * decides when this group is loaded.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both identity extras carry the same code 8, so they are typed alike; each call builds a new
    // anonymous HashMap subclass to hold them.
    atlas.put("/card/BindCardIdVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, BindCardIdVerifyActivity.class, "/card/bindcardidverifyactivity", "card", new HashMap<String, Integer>() {{put("idName", 8); put("idNum", 8); }}, -1, Integer.MIN_VALUE));
    // cardType is the only declared extra for the no-real-name bind screen, also coded 8.
    atlas.put("/card/BindNoRealNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindNoRealNameCardActivity.class, "/card/bindnorealnamecardactivity", "card", new HashMap<String, Integer>() {{put("cardType", 8); }}, -1, Integer.MIN_VALUE));
    // Three extras: "idName" and "idNum" share code 8 as on the id-verify route, while "cardInfos"
    // has code 9; a HashMap keeps no insertion order, so the listed order carries no meaning.
    atlas.put("/card/BindRealNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindRealNameCardActivity.class, "/card/bindrealnamecardactivity", "card", new HashMap<String, Integer>() {{put("idName", 8); put("cardInfos", 9); put("idNum", 8); }}, -1, Integer.MIN_VALUE));
    // From here on no route declares extras, so each param map is null and all entries share
    // priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/card/CardActivity", RouteMeta.build(RouteType.ACTIVITY, CardActivity.class, "/card/cardactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/CardBalTransInNewProcActivity", RouteMeta.build(RouteType.ACTIVITY, CardBalTransInNewProcActivity.class, "/card/cardbaltransinnewprocactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/CardRechargeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CardRechargeDetailActivity.class, "/card/cardrechargedetailactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/CardRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, CardRecordsActivity.class, "/card/cardrecordsactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/CardTradeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CardTradeDetailActivity.class, "/card/cardtradedetailactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/ChildrenCardMainActivity", RouteMeta.build(RouteType.ACTIVITY, ChildrenCardMainActivity.class, "/card/childrencardmainactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/CommonCardUpdateFalseActivity", RouteMeta.build(RouteType.ACTIVITY, CommonCardUpdateFalseActivity.class, "/card/commoncardupdatefalseactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/CommonCardUpdateSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, CommonCardUpdateSuccessActivity.class, "/card/commoncardupdatesuccessactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/VirtualCardActivity", RouteMeta.build(RouteType.ACTIVITY, VirtualCardActivity.class, "/card/virtualcardactivity", "card", null, -1, Integer.MIN_VALUE));
    // The key ends in "JalveLioActivity" but the stored path is "/card/yctcardactivity"; a lookup
    // in atlas matches the key string, not the stored path.
    atlas.put("/card/JalveLioActivity", RouteMeta.build(RouteType.ACTIVITY, JalveLioActivity.class, "/card/yctcardactivity", "card", null, -1, Integer.MIN_VALUE));
    // The key's class part starts lowercase and differs from the class name BindCardActivity; the
    // stored path is the key lowercased.
    atlas.put("/card/bindCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindCardActivity.class, "/card/bindcardactivity", "card", null, -1, Integer.MIN_VALUE));
    // Balance transfer has three routes: this one for CardBalTransActivity, the next for
    // CardBalTransActivity2, and the InNewProc variant keyed earlier in this group.
    atlas.put("/card/cardBalanceTransActivity", RouteMeta.build(RouteType.ACTIVITY, CardBalTransActivity.class, "/card/cardbalancetransactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/cardBalanceTransActivity2", RouteMeta.build(RouteType.ACTIVITY, CardBalTransActivity2.class, "/card/cardbalancetransactivity2", "card", null, -1, Integer.MIN_VALUE));
    // "/card/cardNumberActivity" leads to UpdateCardActivity, so the key names no class of that
    // name.
    atlas.put("/card/cardNumberActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateCardActivity.class, "/card/cardnumberactivity", "card", null, -1, Integer.MIN_VALUE));
    // The key "childrencardContainer" opens ChildrenCardActivity, a separate entry from
    // ChildrenCardMainActivity at "/card/ChildrenCardMainActivity".
    atlas.put("/card/childrencardContainer", RouteMeta.build(RouteType.ACTIVITY, ChildrenCardActivity.class, "/card/childrencardcontainer", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/nickNameActivity", RouteMeta.build(RouteType.ACTIVITY, CardNickNameActivity.class, "/card/nicknameactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/onLossActivity", RouteMeta.build(RouteType.ACTIVITY, CardLossReportActivity.class, "/card/onlossactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/realNameReview", RouteMeta.build(RouteType.ACTIVITY, RealNameReviewActivity.class, "/card/realnamereview", "card", null, -1, Integer.MIN_VALUE));
    // "/card/realnameCardActivity" and "/card/realnamecard" share a prefix yet reach different
    // classes: RealNameCardFaceActivity here and RealNameInfoActivity next.
    atlas.put("/card/realnameCardActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameCardFaceActivity.class, "/card/realnamecardactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/realnamecard", RouteMeta.build(RouteType.ACTIVITY, RealNameInfoActivity.class, "/card/realnamecard", "card", null, -1, Integer.MIN_VALUE));
    // Service password setting has two routes, this one and the InNewProc variant after it,
    // mirroring the balance-transfer pair.
    atlas.put("/card/setSerPsw", RouteMeta.build(RouteType.ACTIVITY, SetServicePswActivity.class, "/card/setserpsw", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/setSerPswInNewProc", RouteMeta.build(RouteType.ACTIVITY, SetServicePswInNewProcActivity.class, "/card/setserpswinnewproc", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/studentCardActivity", RouteMeta.build(RouteType.ACTIVITY, StudentCardFaceActivity.class, "/card/studentcardactivity", "card", null, -1, Integer.MIN_VALUE));
    atlas.put("/card/unrealnameCardFaceActivity", RouteMeta.build(RouteType.ACTIVITY, UnRealNameCardFaceActivity.class, "/card/unrealnamecardfaceactivity", "card", null, -1, Integer.MIN_VALUE));
    // Last entry; the group has no PROVIDER routes, so each path here opens an activity.
    atlas.put("/card/uploadCardPicActivity", RouteMeta.build(RouteType.ACTIVITY, UploadCardPicActivity.class, "/card/uploadcardpicactivity", "card", null, -1, Integer.MIN_VALUE));
  }
}
