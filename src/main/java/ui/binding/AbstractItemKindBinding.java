/*
 * Base for a binding that shows an item kind. An icon and a label are fixed in the constructor,
 * and a subclass writes the IKind value through setKind. getKind reads it back and returns null
 * until a kind is set.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.constants.IKind;

public abstract class AbstractItemKindBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    protected IKind kind;
    public static final int CONSTANT_ZERO = 0;

    public abstract void setKind(IKind kind);

    public AbstractItemKindBinding(Object component, View root, int localFieldCount, AppCompatImageView icon,
                                      AppCompatTextView label) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public IKind getKind() {
        return kind;
    }
}
