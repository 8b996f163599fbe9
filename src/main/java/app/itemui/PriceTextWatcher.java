/*
 * Keeps the price field of ChangeSaleStatusBottomFragment formatted as a grouped whole number on
 * every edit, then asks the fragment to refresh its save button.
 */
package app.itemui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import selmerex.com.diablostoragemanager.ui.character.ChangeSaleStatusBottomFragment;

public final class PriceTextWatcher implements TextWatcher {
    public final ChangeSaleStatusBottomFragment fragment;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        final EditText editText = fragment.getBinding().priceInput.getEditText();
        if (editText != null) {
            // Detached while the text is rewritten so that setText does not trigger
            // afterTextChanged again; it is re-attached after the cursor moves.
            editText.removeTextChangedListener(this);

            final String input = editText.getText().toString();

            final boolean isEmpty = input.length() == 0;
            if (isEmpty) {
                editText.setText("0");
            } else {
                try {
                    // The default locale's grouping separator (a space in some) is dropped as well.
                    String formatText = input.replace(",", "")
                            .replace(String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator()), "");
                    // Example: "1,234.5" loses its commas and dots and becomes 12345, which
                    // NumberFormat prints with the default locale's grouping. Values beyond
                    // Integer.MAX_VALUE or non-numeric text throw and reset the field to 0.
                    final int number = Integer.parseInt(formatText.replace(".", ""));

                    final String newFormatString = NumberFormat.getInstance().format(Integer.valueOf(number));
                    editText.setText(newFormatString);
                } catch (final Exception exception) {
                    editText.setText("0");
                    exception.printStackTrace();
                }
            }

            // Places the cursor after the reformatted text.
            editText.setSelection(editText.getText().length());
            editText.addTextChangedListener(this);

            fragment.updateSaveButton();
        }
    }

    public PriceTextWatcher(ChangeSaleStatusBottomFragment fragment) {
        this.fragment = fragment;
    }

}
