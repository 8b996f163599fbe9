/*
 * Emits every gem kind except NONE as one list, reversed from declaration order; for example,
 * kinds A, B, C arrive as [C, B, A].
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.GemKind

internal suspend fun FlowCollector<List<GemKind>>.emitGemKindItems() {
    val items = GemKind.values().filter { it != GemKind.NONE }

    // Lists of zero or one element are emitted as is, otherwise in reverse declaration order.
    if (items.size <= 1) {
        emit(items.toList())
    } else {
        emit((items.toMutableList()).reversed())
    }
}
