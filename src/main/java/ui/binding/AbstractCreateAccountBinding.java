/*
 * Base binding for a layout with an intro group, an account text input, a create button and a root
 * ConstraintLayout. It only stores these views as public final fields, so callers reach them
 * without searching the view tree. CreateAccountBinding fills it from the views it maps out of the
 * inflated layout and passes localFieldCount on to ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractCreateAccountBinding extends ViewDataBinding
{
    public final com.google.android.material.textfield.TextInputLayout accountInput;
    public final MaterialButton btnCreateAccount;
    public final ConstraintLayout container;
    public final Group groupIntro;
    
    /**
     * The container is the layout root. CreateAccountBinding passes slot 0 of its mapped views
     * here.
     */
    public AbstractCreateAccountBinding(final Object component, final View view, final int localFieldCount, final MaterialButton button, final ConstraintLayout container, final Group group, final TextInputLayout accountInput, final MaterialToolbar materialToolbar, final AppCompatTextView appCompatTextView) {
        super(component, view, localFieldCount);
        this.btnCreateAccount = button;
        this.container = container;
        this.groupIntro = group;
        this.accountInput = accountInput;
    }
}
