package app.itemui;

import android.content.DialogInterface;

import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;

/**
 * One shared listener that only dismisses the dialog. The index of the pressed button is ignored.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i0) {
        int i1 = CharacterDetailActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
