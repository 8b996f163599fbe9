/*
 * Base binding for a sale-status form with two buttons and a price input, which the subclass
 * constructor passes in and public final fields keep. The price is an Integer held in price, null
 * until setPrice stores one; getPrice returns it.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SaleStatusBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputLayout priceInput;
    protected Integer price;

    public SaleStatusBinding(Object component, View view, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, TextInputLayout priceInput) {
        super(component, view, localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.priceInput = priceInput;
    }

    public abstract void setPrice(Integer price);

    public Integer getPrice() {
        return price;
    }
}
