package unnamed;

/**
 * Binding variable ids of the store tab layout. The same name has the same id in every one of these classes (BR, BindingIds..).
 */
public class BindingVariables {
  public static final int _all = 0;
  public static final int userCenterViewModel = 37;
}
