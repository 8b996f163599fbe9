/*
 * Connects a SetItemFragment built on BindingFragment to Hilt by hand. On attach it wraps the host
 * context, and on the first attach it injects the fragment through SetItemInjector from a fragment
 * component built on first demand. The manager and wrapper, each made once, also back getContext,
 * inflation and the default view-model factory.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import selmerex.com.diablostoragemanager.ui.item.fragment.SetItemFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseSetItemFragment<BINDING extends ViewDataBinding> extends BindingFragment<BINDING> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper outlives an attachment, so attaching to another activity throws
        // IllegalStateException. For example, if it was wrapped under activity A and then attached
        // to B, findActivity returns A and the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    /**
     * Wraps the default inflater's context so inflated views reach this fragment's component.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    public final void initContextWrapper(){
        if (null == this.contextWrapper) {
            // Uses the superclass context because the overriding getContext calls this method and
            // would recurse.
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after the build, and the
        // second check prevents a duplicate manager.
        if (null == componentManager) {
            synchronized (componentLock) {
                if (null == componentManager) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * super.onAttach(context) normally calls onAttach(Activity), so both steps run again and do
     * nothing thanks to their guards.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    public boolean injected = false;

    // Members are injected only once, through the generated component.
    public void injectIfNecessary(){
        if (!injected){
            // Set before injecting so a nested call cannot inject twice. If inject throws, the flag
            // stays set and is not retried.
            injected = true;
            // Throws ClassCastException unless the component implements SetItemInjector and this
            // is a SetItemFragment.
            SetItemInjector injector = (SetItemInjector) this.generatedComponent();
            injector.injectSetItem((SetItemFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any context exists; after detach, the earlier wrapper is still
        // returned.
        if (super.getContext() == null && this.contextWrapper == null) return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
