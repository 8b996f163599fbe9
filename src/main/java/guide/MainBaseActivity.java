/*
 * Builds one ActivityComponentManager per activity on first demand and returns its component from
 * generatedComponent. The context-available listener set up in the constructor calls
 * generatedComponent and casts the result to MainInjector. componentManager and componentLock are
 * the shared state. The injected flag keeps repeated context callbacks from injecting twice.
 */
package guide;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import selmerex.com.diablostoragemanager.ui.main.MainActivity;

/**
 * The Hilt base of MainActivity: injects it once through MainInjector when its context becomes
 * available, and gives it Hilt's view-model factory.
 */
public abstract class MainBaseActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public MainBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag is set before injecting, so a second context callback on the same
                // instance skips injectMain.
                injected = true;
                ((MainInjector) generatedComponent()).injectMain((MainActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the lock is taken only while no manager exists, and the
        // inner check stops two racing threads from each building one.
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
