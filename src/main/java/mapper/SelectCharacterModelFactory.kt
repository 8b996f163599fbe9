package mapper

import app.storage.model.SelectCharacterModel
import selmerex.com.diablostoragemanager.model.CharacterModel

/**
 * Builds a SelectCharacterModel with named arguments, which its Java constructor does not take.
 */
fun SelectCharacterModel(isSelected: Boolean, characterModel: CharacterModel) =
    SelectCharacterModel(isSelected, characterModel)
