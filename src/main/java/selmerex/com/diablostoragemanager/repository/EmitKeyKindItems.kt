/*
 * Emits one list holding every KeyKind constant except NONE to the flow's collector.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.KeyKind

suspend fun FlowCollector<List<KeyKind>>.emitKeyKindItems() {
    emit(KeyKind.values().filter { it != KeyKind.NONE })
}
