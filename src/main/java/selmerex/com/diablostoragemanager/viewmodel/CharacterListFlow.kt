/*
 * Wraps the character results flow so that each collect call runs the upstream through a
 * CharacterListCollector. Collectors then get one plain list per result.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import selmerex.com.diablostoragemanager.model.CharacterModel

class CharacterListFlow(val upstream: Flow<DataResult<List<CharacterModel>>>) : Flow<List<CharacterModel>> {
    override suspend fun collect(collector: FlowCollector<List<CharacterModel>>) {
        upstream.collect(CharacterListCollector(collector))
    }
}
