/*
 * Dagger factory that builds an AreaAdapter from an injected Context. Each get() call pulls a
 * Context from the stored provider and passes it to newInstance, so every call returns a new
 * adapter.
 */
package unnamed;

import android.content.Context;

import com.alteria.studentcard.reportloss.school.adapter.AreaAdapter;

import javax.inject.Provider;
import dagger.internal.Factory;

@TypeAnnotation
public final class AreaAdapterFactory implements Factory<AreaAdapter> {

	private final Provider<Context> contextProvider;

	public AreaAdapterFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static AreaAdapterFactory create(Provider<Context> contextProvider) {
		return new AreaAdapterFactory(contextProvider);
	}

	public static AreaAdapter newInstance(Context context) {
		return new AreaAdapter(context);
	}

	@Override
	public AreaAdapter get() {
		// The provider is asked again on each call rather than cached here.
		return newInstance(contextProvider.get());
	}

}
