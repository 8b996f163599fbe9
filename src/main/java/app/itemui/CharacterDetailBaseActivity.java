/*
 * Base activity that gives CharacterDetailActivity a lazily built Hilt activity component. It
 * injects the activity once, through CharacterDetailContextListener, when its context becomes
 * available, and routes default view-model creation through Hilt.
 */
package app.itemui;

import androidx.databinding.ViewDataBinding;

import base.BindingActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CharacterDetailBaseActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING> implements GeneratedComponentManager<Object> {

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by the context listener before it injects, so later context callbacks skip injection.
     */
    public boolean injected = false;

    public CharacterDetailBaseActivity() {
        // Registers the listener that performs injection through generatedComponent().
        addOnContextAvailableListener(new CharacterDetailContextListener(this));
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
        // The superclass factory is passed as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
