package com.daltato.loginnew.accountmanagement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.scafold.basebinding.BaseBindActivity;

import dagger.hilt.android.internal.managers.a;

import pd.ShareData;

import ym.b;
import ym.d;

/**
 * Injection runs at most once: from the context-available callback registered in the constructor,
 * or from a direct inject() call, whichever comes first.
 */
public abstract class Hilt_LogoutAccountEditActivity extends BaseBindActivity implements b {
    public volatile a componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LogoutAccountEditActivity() {
        super();
        // Registered in the constructor so the listener exists before any context becomes
        // available.
        addInjectionListener();
    }

    // Injects the activity as soon as a context is available.
    public final void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public a createComponentManager() {
        return new a(this);
    }

    public final a getActivityComponentManager() {
        // Double-checked locking. The volatile read lets later calls skip the lock, and the second
        // check stops two threads from each creating an instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag is set before injecting, so any later call does nothing.
        if (!injected) {
            injected = true;
            ((ShareData) generatedComponent()).inject((LogoutAccountEditActivity) d.a(this));
        }
    }

    public b componentManager() {
        return getActivityComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
