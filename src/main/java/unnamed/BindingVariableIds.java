package unnamed;

/**
 * Binding variable ids of the base pay-channel layouts. The same name has the same id in every one of these classes (BR, BindingIds..).
 */
public class BindingVariableIds {
  public static final int _all = 0;
  public static final int item = 17;
  public static final int viewModel = 38;

  /**
   * Names the bindings read as the field id of an observable that changed as a whole (set() on
   * an ObservableField or ObservableBoolean, notifyChange()): that id is always _all.
   */
  public static final int all = _all;
}
