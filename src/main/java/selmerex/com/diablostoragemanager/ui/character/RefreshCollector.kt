/*
 * Applies each CharacterDetailModel from characterDetailFlow to the screen: the character's name
 * becomes the toolbar title, its description fills the text view, and its items replace the
 * adapter's list.
 */
package selmerex.com.diablostoragemanager.ui.character

import app.storage.model.CharacterDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(private val activity: CharacterDetailActivity) : FlowCollector<CharacterDetailModel> {

    override suspend fun emit(value: CharacterDetailModel) {
        CharacterDetailActivity.getBinding(activity).toolbar.title = value.character.name
        CharacterDetailActivity.getBinding(activity).textDescription.text = value.character.description
        CharacterDetailActivity.getItemAdapter(activity).submitList(value.items)
    }
}
