/*
 * Binding for a rune row that shows an icon and a label from a ValidateRunWordModel.
 * setRunWordModel stores the model, sets bit 0x1 and requests a rebind. executeBindings then reads
 * the rune, sends its icon resource to BindingAdapters.setImageRes, and builds the label from the
 * rune name and the count. Bit 0x2 is the full refresh, set at construction and by invalidateAll.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.storage.model.ValidateRunWordModel;

import adapter.BindingAdapters;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.Rune;

public class RuneItemBinding extends ItemValidateRunWordBinding
{
    public long dirtyFlags;
    
    public RuneItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots come from binding tags: 0 is the root, 1 the icon and 2 the count text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    
    private RuneItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial pass runs the text branch even if setRune was never called; it leaves
            // the text empty.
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
        final ValidateRunWordModel runeModel = this.runeModel;
        // Either an explicit model change or a full refresh updates both the icon and the text.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        Rune rune = null;
        // Icon resource used when there is no rune.
        final int iconRes = 0;
        int n;
        if (dirtyFlags2 != 0L) {
            if (runeModel != null) {
                rune = runeModel.rune;
            }
            // A model whose rune is null gives icon resource 0, the same as a null model.
            if (rune != null) {
                n = rune.getIconRes();
            }
            else {
                n = iconRes;
            }
        }
        else {
            n = 0;
        }
        if (dirtyFlags2 != 0L) {
            BindingAdapters.setImageRes(this.imageView, n);
            String text = null;
            // A single rune shows only its name, several add the count; with no rune the text is empty
            if (rune == null) {
                text = null;
            }
            else if (runeModel.count == 1) {
                // runeModel cannot be null here, because rune was non-null and could only have
                // come from it.
                text = this.countText.getContext().getString(runeModel.rune.getNameRes());
            }
            else {
                // Any other count, say 3, formats format_count_suffix with the rune name as the
                // first argument and 3 as the second. A count of 0 lands here too.
                final String string = this.countText.getContext().getString(R.string.format_count_suffix);
                final Object[] formatArgs = new Object[2];
                formatArgs[0] = this.countText.getContext().getString(runeModel.rune.getNameRes());
                formatArgs[1] = runeModel.count;
                text = String.format(string, formatArgs);
            }
            this.countText.setText(text);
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
    public void setRunWordModel(final ValidateRunWordModel runeModel) {
        this.runeModel = runeModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.runWordModel);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.runWordModel is accepted. Any other id returns false and leaves the stored model
        // unchanged.
        if (variableId != BR.runWordModel) {
            return false;
        }
        setRunWordModel((ValidateRunWordModel) variable);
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
