/*
 * Reads the count from the sheet's picker. It then either updates the existing item's count or,
 * when the sheet has no item, creates a gem or key item through the view model's extension
 * functions.
 */
package app.itemui

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment
import selmerex.com.diablostoragemanager.viewmodel.createItemWithGem
import selmerex.com.diablostoragemanager.viewmodel.createItemWithKey

/**
 * Save of the gem/key count sheet: a new count for the sheet's item, or (in the wizard, no item)
 * that many of the kind added to the character.
 */
class KindClickListener(private val fragment: KindCountBottomFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val count = fragment.binding.picker.progress
        val viewModel = fragment.itemViewModel
        val item = fragment.item
        if (item != null) {
            // Editing an existing item ends here, and nothing new is created.
            viewModel.updateItemCount(item.itemId, count)
            return
        }
        // The view model's scope: the sheet closes when the item is created
        viewModel.viewModelScope.launch {
            // A kind that is neither a GemKind nor a KeyKind creates nothing.
            when (val kind = fragment.kind) {
                is GemKind -> viewModel.createItemWithGem(kind, count)
                is KeyKind -> viewModel.createItemWithKey(kind, count)
            }
        }
    }
}
