package unnamed;

/**
 * Binding variable ids of the riding list layouts. The same name has the same id in every one of these classes (BR, BR2..BR4, BindingIds..).
 */
public class BR2 {
  public static final int _all = 0;
  public static final int item = 17;
}
