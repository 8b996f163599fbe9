/*
 * Abstract holder for the views of the last add-item step. The constructor only stores the views a
 * subclass has already looked up and passes the local field count on to ViewDataBinding. The view
 * model is read through getViewModel, while storing it and refreshing views from it are left to
 * the subclass's setViewModel. Nothing in this class reads from or writes to the views.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import it.sephiroth.android.library.numberpicker.NumberPicker;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

/**
 * Base of the last add-item step: type and sub type texts, memo, sockets, ethereal, class and the
 * create button, with the ItemViewModel whose item type the type text follows.
 */
public abstract class FragmentItemMemoBinding extends ViewDataBinding {

    public final MaterialButton btnCreateItem;
    public final MaterialButton btnOnlyClass;
    public final NumberPicker numberSocket;
    public final SwitchMaterial switchEthereal;
    public final TextInputLayout tilMemo;
    public final AppCompatTextView tvItemCategory;
    public final AppCompatTextView itemTypeText;
    public final AppCompatTextView tvLabelEthereal;
    public final AppCompatTextView tvLabelOnlyClass;
    public final AppCompatTextView tvLabelSocket;
    /**
     * Written only by subclasses and null until one of them sets it.
     */
    protected ItemViewModel viewModel;

    /**
     * Each view argument must come from the inflated layout. This constructor neither checks them
     * for null nor clears their tags.
     */
    public FragmentItemMemoBinding(Object component, View root, int localFieldCount, MaterialButton btnCreateItem,
                                   MaterialButton btnOnlyClass, NumberPicker numberSocket, SwitchMaterial switchEthereal,
                                   TextInputLayout tilMemo, AppCompatTextView tvItemCategory, AppCompatTextView itemTypeText,
                                   AppCompatTextView tvLabelEthereal, AppCompatTextView tvLabelOnlyClass,
                                   AppCompatTextView tvLabelSocket) {
        super(component, root, localFieldCount);
        this.btnCreateItem = btnCreateItem;
        this.btnOnlyClass = btnOnlyClass;
        this.numberSocket = numberSocket;
        this.switchEthereal = switchEthereal;
        this.tilMemo = tilMemo;
        this.tvItemCategory = tvItemCategory;
        this.itemTypeText = itemTypeText;
        this.tvLabelEthereal = tvLabelEthereal;
        this.tvLabelOnlyClass = tvLabelOnlyClass;
        this.tvLabelSocket = tvLabelSocket;
    }

    /**
     * Returns the stored model, or null before a subclass has stored one.
     */
    public ItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each concrete binding decides how viewModel is stored and when its views
     * rebind. This class keeps no dirty flags of its own.
     */
    public abstract void setViewModel(ItemViewModel viewModel);
}
