package unnamed;

/**
 * Binding variable ids of the user-centre list layouts. The same name has the same id in every one of these classes (BR, BR3, BR4, BindingIds..).
 */
public class BR3 {
  public static final int _all = 0;
  public static final int item = 17;
}
