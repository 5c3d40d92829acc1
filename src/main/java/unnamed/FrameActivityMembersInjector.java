/*
 * Dagger members injector that fills FrameActivity's componentInject field. create wraps a
 * provider in an injector. injectMembers asks that provider for a value on each call and passes it
 * to the static setter, which writes the field directly.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.renvovo.component.FrameActivity;
import com.renvovo.component.FrameViewModel;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class FrameActivityMembersInjector<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> implements MembersInjector<FrameActivity<VM, BINDING>> {
	private final Provider<ComponentInject> componentInjectProvider;

	public FrameActivityMembersInjector(Provider<ComponentInject> componentInjectProvider) {
		this.componentInjectProvider = componentInjectProvider;
	}

	public static <VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> MembersInjector<FrameActivity<VM, BINDING>> create(Provider<ComponentInject> componentInjectProvider) {
		return new FrameActivityMembersInjector<>(componentInjectProvider);
	}

	/**
	 * Being static, this setter can assign the field without an injector instance. The annotation
	 * records which field it targets.
	 */
	@InjectedFieldSignature("com.renvovo.component.FrameActivity.componentInject")
	public static <VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> void injectComponentInject(FrameActivity<VM, BINDING> instance, ComponentInject componentInject) {
		instance.componentInject = componentInject;
	}

	@Override
	public void injectMembers(FrameActivity<VM, BINDING> instance) {
		// get runs on every injection, so each activity receives whatever the provider returns at
		// that moment.
		injectComponentInject(instance, this.componentInjectProvider.get());
	}
}
