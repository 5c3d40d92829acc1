package com.alteria.studentcard.apply.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameActivity;
import com.renvovo.component.FrameViewModel;

import unnamed.BuyStudentCardInjector;
import unnamed.cn1;
import unnamed.hl1;
import unnamed.nl1;
import unnamed.xm1;

public abstract class Hilt_BuyStudentCardActivity<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameActivity<VM, BINDING> implements xm1 {
    /**
     * Volatile so that the double-checked locking in B() never hands another thread a partly built
     * manager.
     */
    private volatile nl1 componentManager;
    private final Object componentLock = new Object();

    public Hilt_BuyStudentCardActivity() {
        // The listener is registered in the constructor so it is in place before the activity's
        // first context-available callback.
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BuyStudentCardActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hl1.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l() {
        return B().l();
    }

    @Override
    public final nl1 B() {
        // The lock is taken only while the manager is still null, so createComponentManager runs
        // at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public nl1 createComponentManager() {
        return new nl1(this);
    }
    private boolean injected = false;
    public void injectIfNeeded() {
        // The flag is set before the inject call, so a repeated context callback never injects
        // twice.
        if (!injected) {
            injected = true;
            ((BuyStudentCardInjector) l()).injectBuyStudentCardActivity((BuyStudentCardActivity) cn1.a(this));
        }
    }
}
