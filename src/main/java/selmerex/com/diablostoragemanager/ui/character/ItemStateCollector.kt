/*
 * Handles item updates and removals by closing any of the four item bottom sheets that are open,
 * putting the item state back to Initial, and reloading the character and its items through
 * refresh.
 */
package selmerex.com.diablostoragemanager.ui.character

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.ext.dismissSafely
import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment
import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment
import selmerex.com.diablostoragemanager.ui.item.fragment.SelectCharacterBottomFragment
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

/**
 * アイテムViewModelの状態を監視し、表示中のボトムシートを閉じて画面を更新するクラス
 */
internal class ItemStateCollector(private val activity: CharacterDetailActivity) : FlowCollector<ItemViewModel.ViewAction> {

    /**
     * Only ItemUpdated and ItemRemoved are handled. ItemRemovalFailed can arrive from the filter and is
     * ignored.
     */
    override suspend fun emit(value: ItemViewModel.ViewAction) {
        when (value) {
            // Each sheet is looked up using its class's simple name as the tag; a sheet that isn't
            // showing returns null, and the safe call skips it.
            ItemViewModel.ViewAction.ItemUpdated, ItemViewModel.ViewAction.ItemRemoved -> {
                (activity.supportFragmentManager.findFragmentByTag(KindCountBottomFragment::class.simpleName) as KindCountBottomFragment?)?.dismissSafely()
                (activity.supportFragmentManager.findFragmentByTag(RuneCountBottomFragment::class.simpleName) as RuneCountBottomFragment?)?.dismissSafely()
                (activity.supportFragmentManager.findFragmentByTag(ChangeSaleStatusBottomFragment::class.simpleName) as ChangeSaleStatusBottomFragment?)?.dismissSafely()
                (activity.supportFragmentManager.findFragmentByTag(SelectCharacterBottomFragment::class.simpleName) as SelectCharacterBottomFragment?)?.dismissSafely()
                // ItemStateFilterCollector drops Initial, so this reset doesn't come back here;
                // refresh then resubmits the item list.
                CharacterDetailActivity.getItemViewModel(activity).state.value = ItemViewModel.ViewAction.Initial
                activity.refresh()
            }
            else -> Unit
        }
    }
}
