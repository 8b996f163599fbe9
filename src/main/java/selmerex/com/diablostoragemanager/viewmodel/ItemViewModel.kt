package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.repository.ItemRepository

class ItemViewModel(
    private val repository: ItemRepository,
) : ViewModel() {
    /**
     * These are classes, not objects, so every action is a new instance. The filters match them by
     * type with is, not by equality.
     */
    sealed class ViewAction {
        class SelectItemType : ViewAction()
        class SelectItemSubType : ViewAction()
        class SelectCharmKind: ViewAction()
        class SelectCharmShape: ViewAction()
        class SelectJewelShape: ViewAction()
        class SelectRuneWordItem: ViewAction()
    }

    fun deleteItem(itemId: Int) {
        // Runs the repository's delete flow in the view model's scope
        viewModelScope.launch {
            // The returned flow is cold, so the delete runs only while it is collected, and the
            // empty block discards whatever it emits. Clearing the view model cancels
            // viewModelScope, which stops this collection.
            repository.deleteItem(itemId)
                .collect { }
        }
    }

    /**
     * Passes on only SelectItemType actions, still typed as Any, so receivers must cast. Each
     * collect call collects the upstream again with a new Collector, so collectors share no state.
     */
    private inner class FilterSelectItemType(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectItemType -> {
                        downstream.emit(value)
                    }
                    else -> {
                        // Returning here drops only this value. The upstream collection keeps
                        // running until the upstream completes.
                        return
                    }
                }
            }
        }
    }

    /**
     * Keeps only SelectItemSubType actions and drops the rest.
     */
    private inner class FilterSelectItemSubType(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectItemSubType -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Keeps only SelectCharmKind actions and drops the rest.
     */
    private inner class FilterSelectCharmKind(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectCharmKind -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Keeps only SelectCharmShape actions and drops the rest.
     */
    private inner class FilterSelectCharmShape(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectCharmShape -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Keeps only SelectJewelShape actions and drops the rest.
     */
    private inner class FilterSelectJewelShape(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectJewelShape -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Keeps only SelectRuneWordItem actions and drops the rest.
     */
    private inner class FilterSelectRuneWordItem(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectRuneWordItem -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

}
