/*
 * Supplies WftTask instances to Dagger. get() takes an Application from the stored provider and
 * passes it to the static proxy method, which builds a new WftTask on each call, so nothing is
 * reused here.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationCacheFactory implements
		Factory<WftTask> {
	private final javax.inject.Provider<Application> app;

	public ApplicationCacheFactory(javax.inject.Provider < Application >appProvider){
		this.app = appProvider;
	}

	public static   ApplicationCacheFactory create(javax.inject.Provider<Application> appProvider) {
		return new  ApplicationCacheFactory(appProvider);
	}

	public static  WftTask proxyProvideApplicationCache(
			Application app) {
		return  new  WftTask(app);
	}

	@Override
	public WftTask get() {
		return proxyProvideApplicationCache(app.get());
	}
}
