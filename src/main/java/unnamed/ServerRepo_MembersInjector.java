/*
 * Sets the signInChecked field of a ServerRepo from a provider. injectMembers pulls one value per
 * call and hands it to the static injectSignInChecked, which assigns the field by plain
 * assignment, so that field must be visible from this package.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@TypeAnnotation
public final class ServerRepo_MembersInjector implements MembersInjector<ServerRepo> {
  private final Provider<SignInChecked> signInChecked;

  public ServerRepo_MembersInjector(Provider<SignInChecked> signInCheckedProvider) {
    this.signInChecked = signInCheckedProvider;
  }

  @Override
  public void injectMembers(ServerRepo instance) {
    injectSignInChecked(instance, signInChecked.get());
  }

  public static MembersInjector<ServerRepo> create(Provider<SignInChecked> signInCheckedProvider) {
    return new ServerRepo_MembersInjector(signInCheckedProvider);
  }

  @InjectedFieldSignature("com.alteria.home.server.ServerRepo.signInChecked")
  public static void injectSignInChecked(ServerRepo instance, SignInChecked signInChecked) {
    instance.signInChecked = signInChecked;
  }
}
