/*
 * Unwraps each upstream value, which must be a SelectJewelShape action or the cast throws, and
 * forwards its jewelShape downstream.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.JewelShape

class JewelShapeCollector(private val collector: FlowCollector<JewelShape>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as ItemViewModel.ViewAction.SelectJewelShape).jewelShape)
    }
}
