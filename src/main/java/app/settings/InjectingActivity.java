package app.settings;

import androidx.databinding.ViewDataBinding;

import app.base.BindingActivity;
import e1.w_2;

public abstract class InjectingActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING>
        implements c6.b_2 {

    public volatile a6.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectingActivity() {
        // The injector runs when a context becomes available.
        m(new SettingsInjector(this));
    }

    @Override
    public final Object g() {
        // componentManager is volatile and checked twice, so the lock is taken only before it
        // exists and exactly one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a6.a_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public w_2.b_2 o() {
        return z5.a_2.a(this, super.o());
    }
}
