/*
 * Base class for TeamMemberDetailActivity that builds its Hilt component and injects the activity
 * as soon as a context exists. The constructor registers a context listener whose callback runs
 * injectComponents. injectComponents takes the component from resolveComponentManager and hands
 * the activity to injectTeamMemberDetailActivity. componentManager(), generatedComponent() and the
 * injection path all share one lazily built ActivityComponentManager, and the default view model
 * factory is wrapped so Hilt can supply view models.
 */
package com.daltato.water_camera.business.team.ac;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.melvevia.base.BaseWaterActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import team.inject.TeamMemberDetailInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamMemberDetailActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until the first resolveComponentManager call; volatile so a thread that skips the lock
     * still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a repeated context callback or a re-entrant call injects
     * nothing twice; it is never reset.
     */
    public boolean injected = false;

    public Hilt_TeamMemberDetailActivity() {
        // Registering in the constructor puts the listener in place before any context exists, so
        // the injection callback cannot be missed.
        registerContextListener();
    }

    public GeneratedComponentManager<?> componentManager() {
        return resolveComponentManager();
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which remains the fallback for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injection runs as soon as the activity has a context.
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_TeamMemberDetailActivity.this.injectComponents();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectComponents() {
        if (!this.injected) {
            // The cast assumes the component implements TeamMemberDetailInjector and that this
            // object is a TeamMemberDetailActivity.
            this.injected = true;
            ((TeamMemberDetailInjector) generatedComponent()).injectTeamMemberDetailActivity((TeamMemberDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager resolveComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, so a thread that waited while another built the
                // manager reuses it instead of creating a second one.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
