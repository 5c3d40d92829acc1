/*
 * Dagger factory whose get and create each build a new ApplyQrCodeScanner, with nothing cached.
 */
package unnamed;

import dagger.internal.Factory;

@TypeAnnotation
public final class ServiceFactory implements Factory<ApplyQrCodeScanner> {

  @Override
  public ApplyQrCodeScanner get() {
    return create();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so getInstance always returns this one
     * factory.
     */
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private InstanceHolder() {}

    public static ServiceFactory instance() {
      return INSTANCE;
    }
  }

  public static ServiceFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static ApplyQrCodeScanner create() {
    return new ApplyQrCodeScanner();
  }
}
