/*
 * Stateless dialog button listener shared through one instance; whichever button is pressed, it
 * just dismisses the dialog.
 */
package app.itemui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
