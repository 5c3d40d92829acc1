package unnamed;

import javax.inject.Provider;

/**
 * Sets signInChecked on an existing ServerRepo, taking a fresh value from the provider on each
 * injectMembers call.
 */
@TypeAnnotation
public final class ServerRepo_MembersInjector implements MembersInjector<ServerRepo> {
  private final Provider<SignInChecker> signInChecked;

  public ServerRepo_MembersInjector(Provider<SignInChecker> signInCheckedProvider) {
    this.signInChecked = signInCheckedProvider;
  }

  @Override
  public void injectMembers(ServerRepo instance) {
    injectSignInChecked(instance, signInChecked.get());
  }

  public static MembersInjector<ServerRepo> create(Provider<SignInChecker> signInCheckedProvider) {
    return new ServerRepo_MembersInjector(signInCheckedProvider);
  }

  @InjectedFieldName("com.alteria.home.server.ServerRepo.signInChecked")
  public static void injectSignInChecked(ServerRepo instance, SignInChecker signInChecked) {
    // The field is assigned directly, so it must stay visible from this package.
    instance.signInChecked = signInChecked;
  }
}
