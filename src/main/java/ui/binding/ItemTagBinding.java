/*
 * Binds a tag row from a TagModel. setTag stores it and marks bit 0, and invalidateAll marks bit
 * 1. executeBindings takes and clears the flags under the lock, then writes the model's tag string
 * to tagText through TextViewBindingAdapter.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.storage.model.TagModel;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

/**
 * Row of the tag list: the tag's text. Bit 0 means a tag was set and bit 1 the initial pass.
 */
public class ItemTagBinding extends ViewDataBinding {

    public final AppCompatTextView tagText;
    protected TagModel tag;
    public long mDirtyFlags = -1L;

    public ItemTagBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root at 0 and the text view at 1.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        super(bindingComponent, root, 0);
        this.tagText = (AppCompatTextView) objs[1];
        this.tagText.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public TagModel getTag() {
        return tag;
    }

    public void setTag(TagModel tag) {
        this.tag = tag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.tag);
        // The rebind request makes the new tag reach the view, and notifyPropertyChanged only
        // informs observers of BR.tag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.tag) {
            return false;
        }
        setTag((TagModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial pass uses bit 1, kept apart from a set tag, though executeBindings
            // treats both bits alike.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // Zeroed inside the lock, so a setTag during the pass sets a fresh bit and gets its
            // own rebind.
            mDirtyFlags = 0L;
        }
        TagModel tag = this.tag;
        // Mask 3: flags 1 from setTag or flags 2 from invalidateAll both rewrite the text, and 0
        // leaves it as it is.
        if ((flags & 3L) != 0L) {
            // A null tag shows empty text. TextViewBindingAdapter.setText skips the write when the
            // text has not changed.
            TextViewBindingAdapter.setText(this.tagText, tag == null ? null : tag.tag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
