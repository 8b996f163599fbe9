/*
 * Connects TagManagerActivity to Hilt. The constructor registers a context listener that injects
 * the activity once; generatedComponent builds the ActivityComponentManager on first use; and the
 * default view-model factory is wrapped so Hilt view models can be created.
 */
package ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import selmerex.com.diablostoragemanager.ui.tag.TagManagerActivity;

/**
 * The Hilt base of TagManagerActivity: injects it once through TagManagerInjector when its context becomes
 * available, and gives it Hilt's view-model factory.
 */
public abstract class BaseBindingActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING>
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseBindingActivity() {
        addOnContextAvailableListener(context -> {
            // The flag stops a second context dispatch from injecting a second time.
            if (!injected) {
                injected = true;
                ((TagManagerInjector) generatedComponent()).injectTagManager((TagManagerActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the volatile field lets later calls skip the lock, and the second check
        // inside componentLock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models that Hilt does not provide still
        // come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
