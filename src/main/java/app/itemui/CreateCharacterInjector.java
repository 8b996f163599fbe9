package app.itemui;

import selmerex.com.diablostoragemanager.ui.character.CreateCharacterActivity;

/**
 * CreateCharacterContextListener casts the result of generatedComponent() to this type.
 */
public interface CreateCharacterInjector {
    void injectCreateCharacter(
            CreateCharacterActivity createCharacterActivity
    );
}
