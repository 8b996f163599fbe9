/*
 * Sends the collector one list of every Rune except NONE, in declaration order.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.Rune

suspend fun FlowCollector<List<Rune>>.emitRunes() {
    emit(Rune.values().filter { it != Rune.NONE })
}
