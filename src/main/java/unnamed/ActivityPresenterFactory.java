/*
 * Dagger factory that builds a LoadingDialogWrapper around an activity. get asks the injected
 * provider for an activity on every call and passes it to newInstance, so each call yields a new
 * wrapper; newInstance can also be called directly with an activity already in hand.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;
import dagger.internal.Factory;

@TypeAnnotation
public final class ActivityPresenterFactory implements Factory<LoadingDialogWrapper> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityPresenterFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityPresenterFactory create(Provider<AppCompatActivity> activityProvider) {
    return new ActivityPresenterFactory(activityProvider);
  }

  public static LoadingDialogWrapper newInstance(AppCompatActivity activity) {
    return new LoadingDialogWrapper(activity);
  }

  @Override
  public LoadingDialogWrapper get() {
    return newInstance(activityProvider.get());
  }
}
