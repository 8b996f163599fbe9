/*
 * Binding for a rune word row that shows a name from a ValidateRunWordSectionModel. setRuneWord
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings then takes the
 * runeWordItem's name resource and sets the resolved string, or null text when there is none. The
 * class keeps its own nameText field, filled from slot 1 after the base constructor runs.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.storage.model.ValidateRunWordSectionModel;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.RuneWordItem;

public class RuneWordItemBinding extends AbstractRuneWordSectionBinding
{
    public long dirtyFlags;
    public final AppCompatTextView nameText;
    
    public RuneWordItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two tag-mapped slots: 0 is the root and 1 the name text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    
    private RuneWordItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // The final field is assigned after super, because the base constructor takes no views.
        this.nameText = (AppCompatTextView)bindings[1];
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ValidateRunWordSectionModel runeWord = this.runeWord;
        final long n = dirtyFlags & 0x3L;
        RuneWordItem runeWordItem = null;
        // 0 stands for no name. It stays 0 for a null model or a null runeWordItem, and also when
        // getNameRes returns 0.
        int nameRes = 0;
        if (n != 0L) {
            if (runeWord != null) {
                runeWordItem = runeWord.runeWordItem;
            }
            if (runeWordItem != null) {
                nameRes = runeWordItem.getNameRes();
            }
        }
        if (n != 0L) {
            // A resource of 0 is never resolved; the text is set to null, so getString is not
            // called with that id.
            this.nameText.setText(nameRes == 0 ? null : this.nameText.getContext().getString(nameRes));
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setRuneWord(final ValidateRunWordSectionModel runeWord) {
        this.runeWord = runeWord;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.runeWord);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.runeWord) {
            return false;
        }
        setRuneWord((ValidateRunWordSectionModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
