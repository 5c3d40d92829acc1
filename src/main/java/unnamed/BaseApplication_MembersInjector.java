/*
 * Holds static setters, each of which assigns one injected task field of a BaseApplication
 * instance. A BaseApplication built through its constructor alone has all twelve fields unset.
 * These setters must run before onCreate, because onCreate adds every field to its task list as
 * is.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of BaseApplication (loggingTask, qrCodeInitTask, wftTask, routeInitTask, networkTask, uMTask, downLoaderTask, appUtilsTask, payTask, appUpdateTask, themeTask, dataTask) once it has been built.
 */
@DaggerGenerated
public final class BaseApplication_MembersInjector {
  /**
   * Holds only static methods and is never instantiated.
   */
  private BaseApplication_MembersInjector() {
  }

  /**
   * The annotation value names the field that the method below assigns.
   */
  @InjectedFieldSignature("unnamed.BaseApplication.loggingTask")
  public static void injectLoggingTask(BaseApplication instance, LoggingTask loggingTask) {
    // Assigns directly, which works because the fields are not private and this class shares their
    // package.
    instance.loggingTask = loggingTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.qrCodeInitTask")
  public static void injectQrCodeInitTask(BaseApplication instance, QrCodeInitTask qrCodeInitTask) {
    instance.qrCodeInitTask = qrCodeInitTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.wftTask")
  public static void injectWftTask(BaseApplication instance, WftTask wftTask) {
    instance.wftTask = wftTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.routeInitTask")
  public static void injectRouteInitTask(BaseApplication instance, RouteInitTask routeInitTask) {
    instance.routeInitTask = routeInitTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.networkTask")
  public static void injectNetworkTask(BaseApplication instance, NetworkTask networkTask) {
    instance.networkTask = networkTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.uMTask")
  public static void injectUMTask(BaseApplication instance, UMTask uMTask) {
    instance.uMTask = uMTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.downLoaderTask")
  public static void injectDownLoaderTask(BaseApplication instance, DownLoaderTask downLoaderTask) {
    instance.downLoaderTask = downLoaderTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.appUtilsTask")
  public static void injectAppUtilsTask(BaseApplication instance, AppUtilsTask appUtilsTask) {
    instance.appUtilsTask = appUtilsTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.payTask")
  public static void injectPayTask(BaseApplication instance, PayTask payTask) {
    instance.payTask = payTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.appUpdateTask")
  public static void injectAppUpdateTask(BaseApplication instance, AppUpdateTask appUpdateTask) {
    instance.appUpdateTask = appUpdateTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.themeTask")
  public static void injectThemeTask(BaseApplication instance, ThemeTask themeTask) {
    instance.themeTask = themeTask;
  }

  @InjectedFieldSignature("unnamed.BaseApplication.dataTask")
  public static void injectDataTask(BaseApplication instance, DataTask dataTask) {
    instance.dataTask = dataTask;
  }
}
