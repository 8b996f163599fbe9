/*
 * Turns a tap on the character screen's add button into a CreateItem navigation request for the
 * character that screen shows.
 */
package app.itemui;

import android.view.View;

import selmerex.com.diablostoragemanager.navigation.AppNavigation;
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;

/**
 * The add-item button of the character screen: asks for the add-item wizard of the shown
 * character. NavigationCollector launches it for a result.
 */
public final class FabClickListener implements View.OnClickListener {
    public final CharacterDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // The view model and the character are read from the activity at tap time, not when the
        // listener is built.
        CharacterDetailActivity.Companion.getCharacterDetailViewModel(activity)
                .navigate(new AppNavigation.CreateItem(CharacterDetailActivity.Companion.getCharacter(activity)));
    }

    public FabClickListener(CharacterDetailActivity activity) {
        this.activity = activity;
    }
}
