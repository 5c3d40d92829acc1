package unnamed;

/**
 * Binding variable ids of the community, navigation, card-binding, real-name, SIM card detail and physical-card layouts. The same name has the same id in every one of these classes (BR, BindingIds..).
 */
public class BindingIds {
  public static final int _all = 0;
  public static final int cardNickName = 10;
  public static final int cardViewModel = 12;
  public static final int fatherViewModel = 16;
  public static final int item = 17;
  public static final int mapItem = 18;
  public static final int ruyueSearch = 29;
  public static final int viewModel = 38;
  public static final int cardInfo = 43;

  /**
   * Names the bindings read as the field id of an observable that changed as a whole (set() on
   * an ObservableField or ObservableBoolean, notifyChange()): that id is always _all.
   */
  public static final int all = _all;
  public static final int ALL = _all;

  /**
   * Upper-case names some bindings use for the same variables.
   */
  public static final int ITEM = item;
  public static final int VIEW_MODEL = viewModel;
}
