/*
 * Wraps a character and its detail items into one CharacterDetailModel, called as a function
 * whenever the combined character and item flows emit.
 */
package selmerex.com.diablostoragemanager.viewmodel

import app.storage.model.CharacterDetailModel
import app.storage.model.DetailItem
import selmerex.com.diablostoragemanager.model.CharacterModel

internal class CharacterDetailFlowTransform {
    suspend operator fun invoke(
        value: CharacterModel,
        items: List<DetailItem>
    ): CharacterDetailModel {
        return CharacterDetailModel(
            value,
            items,
        )
    }
}
