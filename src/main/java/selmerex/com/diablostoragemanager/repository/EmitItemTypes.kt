/*
 * Emits every ItemType except NONE to the collecting flow as one list, in declaration order.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.ItemType

internal suspend fun FlowCollector<List<ItemType>>.emitItemTypes() =
        emit((ItemType.values().filter { it != ItemType.NONE }))
