/*
 * Dagger factory for PendingViewModel. get() fetches an Application and a PendingRepo from their
 * providers on every call and passes them, in that order, to newInstance, which calls the
 * constructor. Each call therefore yields a separate view model. create is a static equivalent of
 * the constructor.
 */
package unnamed;

import android.app.Application;

import com.alteria.studentcard.reportloss.status.pending.PendingViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

@TypeAnnotation
public final class PendingViewModelFactory implements Factory<PendingViewModel> {

	private final Provider<Application> appProvider;

	private final Provider<PendingRepo> repoProvider;

	public PendingViewModelFactory(Provider<Application> appProvider, Provider<PendingRepo> repoProvider) {
		this.appProvider = appProvider;
		this.repoProvider = repoProvider;
	}

	public static PendingViewModelFactory create(Provider<Application> appProvider,
			Provider<PendingRepo> repoProvider) {
		return new PendingViewModelFactory(appProvider, repoProvider);
	}

	public static PendingViewModel newInstance(Application app, PendingRepo repo) {
		return new PendingViewModel(app, repo);
	}

	@Override
	public PendingViewModel get() {
		return newInstance(appProvider.get(), repoProvider.get());
	}

}
