package app.ui.item;

import androidx.databinding.ViewDataBinding;

import base.BindingActivity;
import e1.w_2;

public abstract class InjectingActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING> implements c6.b_2 {

    /**
     * volatile, so the unlocked first read in g() sees a fully built manager.
     */
    public volatile a6.a_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by InjectOnAttach before injection so that a second callback skips it.
     */
    public boolean injected = false;

    public InjectingActivity() {
        // The hook is registered in the constructor, before any callback can fire.
        m(new InjectOnAttach(this));
    }

    @Override
    public w_2.b_2 o() {
        return z5.a_2.a(this, super.o());
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object g() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a6.a_2(this);
                }
            }
        }
        return this.componentManager.g();
    }
}
