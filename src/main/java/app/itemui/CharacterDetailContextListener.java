/*
 * Injects the owning activity once, when its context becomes available.
 */
package app.itemui;

import android.content.Context;

import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;

public class CharacterDetailContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final CharacterDetailBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        CharacterDetailBaseActivity base = owner;
        if (!base.injected) {
            // The flag is set before injecting, so a failing injection is not retried; the cast
            // requires the owner to be a CharacterDetailActivity.
            base.injected = true;
            ((CharacterDetailInjector) base.generatedComponent()).injectCharacterDetail((CharacterDetailActivity) base);
        }
    }

    public CharacterDetailContextListener(CharacterDetailBaseActivity owner) {
        this.owner = owner;
    }

}
