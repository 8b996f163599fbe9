/*
 * Emits every ItemSubType value except NONE to the collecting flow as one list, in declaration
 * order.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.ItemSubType

internal suspend fun FlowCollector<List<ItemSubType>>.emitItemSubTypes() =
        emit((ItemSubType.values().filter { it != ItemSubType.NONE }))
