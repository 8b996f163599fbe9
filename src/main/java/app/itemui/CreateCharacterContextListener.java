/*
 * Injects the owning CreateCharacterActivity the first time its context becomes available.
 */
package app.itemui;

import android.content.Context;

import selmerex.com.diablostoragemanager.ui.character.CreateCharacterActivity;

public class CreateCharacterContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final CreateCharacterBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        CreateCharacterBaseActivity base = this.owner;
        if (!base.injected) {
            // Setting injected first keeps repeat callbacks from injecting twice; the owner must
            // actually be a CreateCharacterActivity or the cast fails.
            base.injected = true;
            ((CreateCharacterInjector) base.generatedComponent()).injectCreateCharacter((CreateCharacterActivity) base);
        }
    }

    public CreateCharacterContextListener(CreateCharacterBaseActivity activity) {
        this.owner = activity;
    }

}
