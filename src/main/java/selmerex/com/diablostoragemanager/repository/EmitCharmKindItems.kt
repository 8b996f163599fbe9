/*
 * Emits every CharmKind value except NONE to the collecting flow as one list, in declaration
 * order.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.CharmKind

internal suspend fun FlowCollector<List<CharmKind>>.emitCharmKindItems() =
        emit((CharmKind.values().filter { it != CharmKind.NONE }))
