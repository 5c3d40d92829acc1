/*
 * Dagger factory that builds a SearchSchoolRepo from the Application provider and then injects its
 * SimpleToast member. Each get call creates a fresh instance.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import com.alteria.studentcard.reportloss.school.SearchSchoolRepo;

@DaggerGenerated
public final class ApplicationToastFactory implements Factory<SearchSchoolRepo> {
  private final Provider<Application> applicationProvider;

  private final Provider<SimpleToast> simpleToastProvider;

  public ApplicationToastFactory(
      Provider<Application> applicationProvider, Provider<SimpleToast> simpleToastProvider) {
    this.applicationProvider = applicationProvider;
    this.simpleToastProvider = simpleToastProvider;
  }

  @Override
  public SearchSchoolRepo get() {
    SearchSchoolRepo instance = newInstance(applicationProvider.get());
    // Member injection must follow construction because it writes into the instance that
    // newInstance returned. Until this line the repo has no toast set.
    SearchSchoolRepo_MembersInjector.injectSimpleToast(instance, simpleToastProvider.get());
    return instance;
  }

  public static ApplicationToastFactory create(
      Provider<Application> applicationProvider, Provider<SimpleToast> simpleToastProvider) {
    return new ApplicationToastFactory(applicationProvider, simpleToastProvider);
  }

  public static SearchSchoolRepo newInstance(Application application) {
    return new SearchSchoolRepo(application);
  }
}
