/*
 * Builds a fragment's dependency-injection component on first request and caches it. The build
 * looks up a builder entry point on the host activity, so the fragment must already be attached to
 * a host that manages generated components. The static helpers delegate context wrapping to the
 * library manager, find the activity behind a context, and make sure a fragment has an arguments
 * bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.internal.Preconditions;

/** Manages the Fragment's lazily created component. */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {

    /**
     * The lazily created component.
     */
    private volatile Object component;

    private final Object lock = new Object();

    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the component exists, and
        // the second check inside the lock stops two threads from both building it.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        // Fails fast when the fragment is detached or its host cannot supply generated components.
        Preconditions.checkNotNull(fragment.getHost(),
                "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass());
        // Hook that runs just before the build; it does nothing here, and a subclass can override
        // it.
        onAttachFragment(fragment);

        FragmentComponentBuilderEntryPoint entryPoint =
                EntryPoints.get(fragment.getHost(), FragmentComponentBuilderEntryPoint.class);
        // The builder comes from the activity's component, so the fragment component is created as
        // its child.
        return entryPoint.fragmentComponentBuilder().fragment(fragment).build();
    }

    public void onAttachFragment(Fragment fragment) {
        // Do nothing.
    }

    public static ContextWrapper createContextWrapper(
            Context base, Fragment fragment) {
        return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper createInflaterContextWrapper(
            LayoutInflater base, Fragment fragment) {
        // Same delegate as above, passing the layout inflater as the base.
        return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, fragment);
    }

    /**
     * Unwraps the given Context until it reaches an Activity or a context that is not a wrapper.
     */
    public static final Context findActivityContext(Context context) {
        Context searchContext = context;
        // Returns the first Activity found while unwrapping. If there is none, it returns the
        // innermost context that is not a wrapper. A null input comes back as null.
        while (searchContext instanceof ContextWrapper) {
            if (searchContext instanceof Activity) {
                return searchContext;
            }
            searchContext = ((ContextWrapper) searchContext).getBaseContext();
        }
        return searchContext;
    }

    public static final void ensureArguments(Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Leaves existing arguments alone and only supplies an empty bundle when there are none.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
    }

    @GeneratedEntryPoint
    @InstallIn(ActivityComponent.class)
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }
}
