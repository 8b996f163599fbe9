package app.itemui;

import android.content.Context;

import selmerex.com.diablostoragemanager.ui.character.CreateCharacterActivity;

/**
 * Injects the owner once. The owner must really be a CreateCharacterActivity, or the cast throws.
 */
public class CreateCharacterContextListener implements b.b_2 {
    public final CreateCharacterBaseActivity owner;

    @Override
    public void a(Context context) {
        CreateCharacterBaseActivity base = this.owner;
        // The flag belongs to the owner, so repeated calls do not inject again.
        if (!base.injected) {
            base.injected = true;
            ((CreateCharacterInjector) base.g()).injectCreateCharacter((CreateCharacterActivity) base);
        }
    }

    public CreateCharacterContextListener(CreateCharacterBaseActivity activity) {
        this.owner = activity;
    }

}
