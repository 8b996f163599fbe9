/*
 * Binds a CharacterModel to a card with a name label and a description subtitle. setCharacter and
 * invalidateAll raise bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears the flags under the lock and, if bit 1 or 2 was set, writes the name, the description and
 * the subtitle visibility from the current model. A null model writes null text to both views and
 * passes false for the subtitle's visibility.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import adapter.BindingAdapters;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.model.CharacterModel;

public class CharacterItemBinding extends CharacterBinding {
    /**
     * Bit 1L marks a new character and bit 2L a full invalidation; the constructor overwrites the
     * initial -1L.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView subtitle;

    public CharacterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root card, 1 the label and 2 the subtitle; 3 is the array size.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        super(bindingComponent, root, 0, (AppCompatTextView) objs[1]);

        ((MaterialCardView) objs[0]).setTag(null);
        this.subtitle = (AppCompatTextView) objs[2];
        this.subtitle.setTag(null);
        this.label.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 2L makes the first pass write the views even before any character is set.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String name = null;
        String description;
        boolean hasDescription = false;

        // Copying and zeroing under one lock means a set that lands during this pass raises a
        // fresh bit instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        description = null;

        CharacterModel characterModel = character;

        // Nonzero when the character changed (1L) or everything was invalidated (2L). For example,
        // flags 2 gives 2 & 3 = 2, so the views are written.
        long characterVisibility = flags & 3;

        if (characterVisibility != 0 && characterModel != null) {
            name = characterModel.getName();
            description = characterModel.getDescription();
            hasDescription = characterModel.hasDescription();
        }

        if (characterVisibility != 0) {
            BindingAdapters.setVisible(this.subtitle, hasDescription);
            TextViewBindingAdapter.setText(this.subtitle, description);
            TextViewBindingAdapter.setText(this.label, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCharacter(CharacterModel characterModel) {
        character = characterModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Observers of BR.character are told first, then requestRebind schedules the pass that
        // runs executeBindings().
        notifyPropertyChanged(BR.character);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is declined with false, so the caller can tell that it was not
        // taken.
        if (variableId != BR.character) {
            return false;
        }
        setCharacter((CharacterModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
