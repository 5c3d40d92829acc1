/*
 * Dagger MembersInjector for SearchSchoolRepo that holds a SimpleToast Provider. On each
 * injectMembers it takes a value from the provider and writes it into the repo's simpleToast
 * field. create builds the injector from the provider. The static injectSimpleToast can also be
 * called directly to set the field without a provider.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import com.alteria.studentcard.reportloss.school.SearchSchoolRepo;

@TypeAnnotation
public final class SearchSchoolRepo_MembersInjector implements MembersInjector<SearchSchoolRepo> {
  private final Provider<SimpleToast> simpleToastProvider;

  public SearchSchoolRepo_MembersInjector(Provider<SimpleToast> simpleToastProvider) {
    this.simpleToastProvider = simpleToastProvider;
  }

  public static MembersInjector<SearchSchoolRepo> create(Provider<SimpleToast> simpleToastProvider) {
    return new SearchSchoolRepo_MembersInjector(simpleToastProvider);
  }

  @Override
  public void injectMembers(SearchSchoolRepo instance) {
    // Calls get() on every injection, so each instance receives whatever the provider returns at
    // that moment.
    injectSimpleToast(instance, simpleToastProvider.get());
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.school.SearchSchoolRepo.simpleToast")
  public static void injectSimpleToast(SearchSchoolRepo instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
