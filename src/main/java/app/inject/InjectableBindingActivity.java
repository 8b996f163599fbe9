package app.inject;

import androidx.databinding.ViewDataBinding;

import a6.a_2;
import base.BindingActivity;
import c6.b_2;
import e1.w_2;

public abstract class InjectableBindingActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING> implements b_2 {

    /**
     * Volatile so that the unlocked read in g never sees a partly constructed instance.
     */
    public volatile a_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Written by ActivityInjectionCallback; once true, it stays true.
     */
    public boolean injected = false;

    public InjectableBindingActivity(){
        // Registered during construction, so the callback is in place before the activity receives
        // a context.
        initInjection();
    }

    private void initInjection() {
        m(new ActivityInjectionCallback(InjectableBindingActivity.this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object g() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        // After the first call, componentManager is never null, so this dereference needs no lock.
        return componentManager.g();
    }

    // Wraps the default view model factory.
    @Override
    public w_2.b_2 o() {
        return z5.a_2.a(
                this, super.o());
    }
}
