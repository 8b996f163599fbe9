/*
 * Base activity for data-bound screens that supplies a Hilt activity component and routes view
 * models through Hilt's factory. The constructor registers an ActivityInjectionCallback. When the
 * context is ready, that callback calls generatedComponent and casts the result to
 * IntroActivityInjector. generatedComponent creates the ActivityComponentManager at most once,
 * under componentLock, and then delegates to it.
 */
package app.inject;

import androidx.databinding.ViewDataBinding;

import base.BindingActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBindingActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked read in generatedComponent never sees a partly constructed instance.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ActivityInjectionCallback before it injects, so a repeated context callback does not
     * inject twice.
     */
    public boolean injected = false;

    public InjectableBindingActivity(){
        // Runs before any context exists, so the callback fires once the context becomes
        // available.
        initInjection();
    }

    private void initInjection() {
        addOnContextAvailableListener(new ActivityInjectionCallback(InjectableBindingActivity.this));
    }

    // Lazily creates the component manager with double-checked locking.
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

    // Wraps the default view model factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
