package unnamed;

public final class EmptyPublisher extends Observable2<Object> implements TypedCallable<Object> {
  /**
   * One shared instance. The private constructor stops any other from being created.
   */
  public static final Observable2<Object> EMPTY = new EmptyPublisher();

  private EmptyPublisher() {
  }

  @Override
  public void subscribeActual(SubscriberCallback<? super Object> s) {
    EmptyDisposable2.complete(s);
  }

  @Override
  public Object call() {
    return null; // Scalar-callable
  }
}
