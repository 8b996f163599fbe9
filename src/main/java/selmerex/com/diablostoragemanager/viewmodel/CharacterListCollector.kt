/*
 * Turns each character load result into a plain list for the wrapped collector. Any non-success
 * result becomes an empty list, so a failure looks the same as having no characters.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import selmerex.com.diablostoragemanager.model.CharacterModel

class CharacterListCollector(private val downstream: FlowCollector<List<CharacterModel>>) : FlowCollector<DataResult<List<CharacterModel>>> {
    override suspend fun emit(value: DataResult<List<CharacterModel>>) {
        val characters = if (value is DataResult.Success) value.data else emptyList()
        downstream.emit(characters)
    }
}
