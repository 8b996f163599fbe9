/*
 * Reads the count from the rune sheet's picker. It then either sets the existing item's count or,
 * with no item, creates a rune item in the view model's scope.
 */
package app.itemui

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment
import selmerex.com.diablostoragemanager.viewmodel.createItemWithRune

/**
 * Save of the rune count sheet: a new count for the sheet's item, or (in the wizard, no item)
 * that many of the rune added to the character.
 */
class RuneCountClickListener(private val fragment: RuneCountBottomFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val count = fragment.binding.numberPicker.progress
        val viewModel = fragment.itemViewModel
        val item = fragment.item
        if (item != null) {
            viewModel.updateItemCount(item.itemId, count)
            return
        }
        // The view model's scope: the sheet closes when the item is created
        val rune = fragment.rune
        viewModel.viewModelScope.launch { viewModel.createItemWithRune(rune, count) }
    }
}
