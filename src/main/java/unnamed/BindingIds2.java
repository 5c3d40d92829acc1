package unnamed;

/**
 * Binding variable ids of the SIM card detail layout. The same name has the same id in every one of these classes (BR, BindingIds..).
 */
public class BindingIds2 {
  public static final int _all = 0;
  public static final int viewModel = 38;
}
