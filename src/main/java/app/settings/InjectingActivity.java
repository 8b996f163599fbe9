/*
 * Base binding activity that creates its Hilt activity component manager lazily and injects itself
 * once a context is available. The constructor registers a SettingsInjector, which reads and sets
 * injected and calls generatedComponent. That method builds the manager once with double-checked
 * locking on componentLock. The default ViewModel factory is passed through Hilt's activity
 * factory.
 */
package app.settings;

import androidx.databinding.ViewDataBinding;

import base.BindingActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked null check see a fully built manager made by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * SettingsInjector sets this before injecting, so later callbacks skip it.
     */
    public boolean injected = false;

    public InjectingActivity() {
        // The injector runs when a context becomes available.
        addOnContextAvailableListener(new SettingsInjector(this));
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
