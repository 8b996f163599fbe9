package app.itemui;

import androidx.databinding.ViewDataBinding;

import base.BindingActivity;
import e1.w_2;

public abstract class CharacterDetailBaseActivity<BINDING extends ViewDataBinding> extends BindingActivity<BINDING> implements c6.b_2 {

    public volatile a6.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CharacterDetailBaseActivity() {
        // Registers the listener that performs injection through g().
        m(new CharacterDetailContextListener(this));
    }

    @Override
    public final Object g() {
        // This is double-checked locking. The volatile field keeps the lazily built manager
        // visible across threads.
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
