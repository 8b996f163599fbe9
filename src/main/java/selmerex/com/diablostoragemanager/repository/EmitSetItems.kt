/*
 * Sends the collector one list of every SetItem except NONE, in declaration order.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.SetItem

suspend fun FlowCollector<List<SetItem>>.emitSetItems() {
    emit(SetItem.values().filter { it != SetItem.NONE })
}
