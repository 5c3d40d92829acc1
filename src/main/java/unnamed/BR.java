package unnamed;

/**
 * Binding variable ids that the data-binding layouts read and set. _all (0) means "every property";
 * the others are numbered from 1 in the order of the app-wide id table. The same name has the same id in every one of these classes (BR, BindingIds..).
 */
public class BR {
  public static final int _all = 0;
  public static final int applyInfoViewModel = 1;
  public static final int applyPay = 2;
  public static final int applyVerifyViewModel = 3;
  public static final int applyViewModel = 4;
  public static final int applyViewModel2 = 5;
  public static final int balTransVM = 6;
  public static final int cardApplyInfo = 7;
  public static final int cardLossReport = 8;
  public static final int cardMainViewModel = 9;
  public static final int cardNickName = 10;
  public static final int cardRechargeViewModel = 11;
  public static final int cardViewModel = 12;
  public static final int childrenCardApplyVM = 13;
  public static final int childrenCardVerifyViewModel = 14;
  public static final int cityQRItemItem = 15;
  public static final int fatherViewModel = 16;
  public static final int item = 17;
  public static final int mapItem = 18;
  public static final int nfcRechargeDetailVM = 19;
  public static final int payinfo = 20;
  public static final int postMsg = 21;
  public static final int realName = 22;
  public static final int realNameCard = 23;
  public static final int rechargeViewModel = 24;
  public static final int reigsterVM = 25;
  public static final int reviewFalse = 26;
  public static final int reviewSuccess = 27;
  public static final int reviewVM = 28;
  public static final int ruyueSearch = 29;
  public static final int scApplyViewModel = 30;
  public static final int serverViewModel = 31;
  public static final int setPsw = 32;
  public static final int simCardRechargeDetailVM = 33;
  public static final int unRealnameCard = 34;
  public static final int uploadTable = 35;
  public static final int uploadTableViewModel = 36;
  public static final int userCenterViewModel = 37;
  public static final int viewModel = 38;
  public static final int xtcRechargeVM = 39;
  public static final int jalveLioVM = 40;
  public static final int reviewViewModel = 41;
  public static final int vm = 42;
  public static final int cardInfo = 43;

  /**
   * Names the bindings read as the field id of an observable that changed as a whole (set() on
   * an ObservableField or ObservableBoolean, notifyChange()): that id is always _all.
   */
  public static final int all = _all;
  public static final int anyField = _all;
  public static final int isCardAvl = _all;
}
