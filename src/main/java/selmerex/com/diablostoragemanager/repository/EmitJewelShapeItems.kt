/*
 * Emits every JewelShape value except NONE to the collecting flow as one list, in declaration
 * order.
 */
package selmerex.com.diablostoragemanager.repository

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.JewelShape

internal suspend fun FlowCollector<List<JewelShape>>.emitJewelShapeItems() =
        emit((JewelShape.values().filter { it != JewelShape.NONE }))
