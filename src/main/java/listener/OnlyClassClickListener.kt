/*
 * On click, shows a titled list dialog of every character class name and leaves the pick to
 * DialogClickListener.
 */
package listener

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import listeners.DialogClickListener
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemMemoFragment

/**
 * Lists the classes by name; the pick becomes the item's class restriction (DialogClickListener).
 */
class OnlyClassClickListener(private val fragment: ItemMemoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The labels follow CharacterClass.values() order, and the same array goes to
        // DialogClickListener, so a picked index lines up with both its label and its class.
        val items = CharacterClass.values().map { fragment.getString(it.nameRes) }.toTypedArray()
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.label_only_class)
            .setItems(items, DialogClickListener(fragment, items))
            .show()
    }
}
