/*
 * Base activity that hooks a ChildrenCardActivity into a Hilt activity component. The constructor
 * registers a context-available listener, and that listener calls injectMembers. injectMembers
 * reaches the component through generatedComponent(), which lazily builds a single
 * ActivityComponentManager guarded by componentLock. The default ViewModel factory is also routed
 * through Hilt.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alteria.physicalcard.childrencard.apply.activity.ChildrenCardActivity;
import com.pellato.base.baseview.ContainerActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ChildrenCardBaseActivity extends ContainerActivity implements GeneratedComponentManagerHolder {
    private final Object componentLock;
    private volatile ActivityComponentManager componentManager;
    private boolean injected;

    public ChildrenCardBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so that injection runs as soon as a
        // Context is available, before code that relies on injected fields.
        initContextListener();
    }

    private void initContextListener() {
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectMembers();
                    }
                });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so threads that race here still share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        // The injected flag makes repeat listener calls do nothing; the cast requires this object
        // to really be a ChildrenCardActivity.
        if (!injected) {
            injected = true;
            ((ChildrenCardActivityInjector) generatedComponent()).injectChildrenCardActivity((ChildrenCardActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can create ViewModels, while the default factory is
        // still available.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
