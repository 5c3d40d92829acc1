package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Publishes fragment lifecycle events on a subject. Creation events are sent after the super call,
 * and teardown events before it.
 */
public abstract class RxDialogFragment extends DialogFragment implements or0<es0> {
    private final ed4<es0> lifecycleSubject = ed4.K6();

    @Override
    @CheckResult
    @NonNull
    public final i04<es0> n() {
        return lifecycleSubject.l();
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // Sent after super, so observers see the fragment already attached.
        super.onAttach(activity);
        lifecycleSubject.onNext(es0.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleSubject.onNext(es0.CREATE);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Sent before super, so observers can release resources while the fragment is still
        // intact.
        this.lifecycleSubject.onNext(es0.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(es0.DESTROY_VIEW);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        this.lifecycleSubject.onNext(es0.DETACH);
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onPause() {
        this.lifecycleSubject.onNext(es0.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // Sent after super, so observers see the fragment already resumed.
        lifecycleSubject.onNext(es0.RESUME);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(es0.START);
    }

    @CallSuper
    @Override
    public void onStop() {
        // Sent before super, so observers react while the fragment has not yet stopped.
        this.lifecycleSubject.onNext(es0.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.lifecycleSubject.onNext(es0.CREATE_VIEW);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> pr0<T> y(@NonNull es0 lifecycleEvent) {
        return rr0.c(this.lifecycleSubject, lifecycleEvent);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> pr0<T> z() {
        return gs0.b(lifecycleSubject);
    }
}
