package app.itemui;

import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;

/**
 * CharacterDetailContextListener casts the result of generatedComponent() to this type.
 */
public interface CharacterDetailInjector {
    void injectCharacterDetail(
            CharacterDetailActivity characterDetailActivity
    );
}
