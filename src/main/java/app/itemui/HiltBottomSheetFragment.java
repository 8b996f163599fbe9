package app.itemui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e1.w_2;

import selmerex.com.diablostoragemanager.ui.character.ChangeSaleStatusBottomFragment;

/**
 * Only ChangeSaleStatusBottomFragment may extend this class, because inject() casts this to that
 * type.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.b_2 implements c6.b_2 {
    public ContextWrapper contextWrapper;
    public volatile a6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void B(Activity activity) {
        P = true;
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching.
        z2.b_2.d(contextWrapper == null || a6.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflate = super.H(savedInstanceState);
        // Views inflated here get a context that is tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflate, this));
    }

    @Override
    public final Object g() {
        // This is double-checked locking. componentManager must stay volatile so that other
        // threads see a fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a6.f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            final Context context = super.h();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void C(Context context) {
        super.C(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context h() {
        // Before attach both are null, so null is returned instead of a wrapper being created.
        if (super.h() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        // Both attach callbacks call inject(), and this flag makes injection happen only once.
        if (!injected) {
            injected = true;
            ((ChangeSaleStatusInjector) g()).injectChangeSaleStatus((ChangeSaleStatusBottomFragment) this);
        }
    }

    @Override
    public w_2.b_2 i() {
        return z5.a_2.b(this, super.i());
    }

}
