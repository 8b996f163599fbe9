package selmerex.com.diablostoragemanager.ui.character

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

/**
 * アイテムViewModelのビジネス状態を監視し必要な状態のみを処理するクラス
 *
 * @param downstream 左記のViewModelからの通知を処理する監視オブジェクト
 */
internal class ItemStateFilterCollector(private val downstream: ItemStateCollector) : FlowCollector<ItemViewModel.ViewAction> {

    /**
     * Only ItemRemoved, ItemRemovalFailed and ItemUpdated are forwarded. Every other action is dropped
     * here.
     */
    override suspend fun emit(value: ItemViewModel.ViewAction) {
        when (value) {
            ItemViewModel.ViewAction.ItemRemoved, ItemViewModel.ViewAction.ItemRemovalFailed, ItemViewModel.ViewAction.ItemUpdated -> downstream.emit(value)
            else -> Unit
        }
    }
}
