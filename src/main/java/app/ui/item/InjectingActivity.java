/*
 * Base activity that registers InjectOnAttach in its constructor, so injection runs when the
 * context becomes available. It builds its Hilt component manager on first use.
 */
package app.ui.item;

import androidx.databinding.ViewDataBinding;

import base.BindingActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING> implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the unlocked first read in generatedComponent() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the creation of componentManager; once the field is set, reads skip the lock.
     */
    public final Object componentLock = new Object();

    /**
     * Set by InjectOnAttach so that injection happens once per activity instance.
     */
    public boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new InjectOnAttach(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so that view models get their
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
