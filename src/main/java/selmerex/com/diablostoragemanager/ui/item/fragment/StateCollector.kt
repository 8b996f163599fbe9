package selmerex.com.diablostoragemanager.ui.item.fragment

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

internal class StateCollector(
    private val fragment: RuneCountBottomFragment
) : FlowCollector<ItemViewModel.ViewAction> {
    /**
     * The value is ignored, since the upstream filter passes only ItemUpdated.
     */
    override suspend fun emit(value: ItemViewModel.ViewAction) {
        fragment.isCancelable = true
        fragment.dismissAllowingStateLoss()
    }
}
