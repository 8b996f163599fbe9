/*
 * Emits one list of all RuneWordItem constants except NONE, in declaration order, to the
 * collector.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.RuneWordItem

suspend fun FlowCollector<List<RuneWordItem>>.emitRuneWordItems() {
    emit(RuneWordItem.values().filter { it != RuneWordItem.NONE })
}
