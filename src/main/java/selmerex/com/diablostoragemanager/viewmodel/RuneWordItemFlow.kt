/*
 * Turns an untyped action flow into RuneWordItem values by collecting upstream through a new
 * RuneWordItemCollector on every collect call made.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.RuneWordItem

class RuneWordItemFlow(private val upstream: Flow<Any>) : Flow<RuneWordItem> {
    override suspend fun collect(collector: FlowCollector<RuneWordItem>) {
        upstream.collect(RuneWordItemCollector(collector))
    }
}
