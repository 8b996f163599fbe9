/*
 * Gives every screen one onCreate sequence: data binding is set up once, and then subclasses
 * override only the hooks they need. All hooks are empty by default.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding activity base of every screen. onCreate sets the layout's binding as the
 * content view and then runs the hooks in this order: setupToolbar, setupViews, setupListeners,
 * initViewModel, loadData, afterOnCreate. enableEdgeToEdge runs first, before super.onCreate.
 */
public abstract class BindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until onCreate sets it, so reading getBinding() earlier returns null.
     */
    private B binding;

    /** The content view's binding; set in onCreate. Kotlin reads it as {@code binding}. */
    public B getBinding() {
        return binding;
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        enableEdgeToEdge();
        // Everything from here on runs after the platform's own onCreate. Subclasses that need
        // injection before their hooks get it here.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Without a lifecycle owner, LiveData used in the layout's binding expressions is never
        // observed, and the views would not update.
        binding.setLifecycleOwner(this);
        // Every hook runs after the binding exists, so overrides can use getBinding(). loadData
        // comes after initViewModel so it can use the view model set up there.
        setupToolbar();
        setupViews();
        setupListeners();
        initViewModel();
        loadData();
        afterOnCreate();
    }

    /** Runs before super.onCreate and the content view (window and splash set-up). */
    public void enableEdgeToEdge() {
    }

    public void setupToolbar() {
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public void initViewModel() {
    }

    /** Puts the screen's first data in place (intent extras, first query, first fragment). */
    public void loadData() {
    }

    public void afterOnCreate() {
    }
}
