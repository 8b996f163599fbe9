/*
 * The constructor chooses the behaviour: each public constructor captures its holder and adapter,
 * or its scope, into a lambda, and onClick runs that lambda. Row variants look up the adapter's
 * current list at the holder's position at click time, not at bind time. Picker rows push a
 * ViewAction into the view model's state. Check rows open a list dialog, and DialogClickListener
 * maps the pick back to the model's characters.
 */
package listener

import android.view.View
import app.storage.model.ValidateRunWordModel
import app.storage.model.ValidateSetItemModel
import app.ui.item.KindItemAdapter
import app.ui.item.ShapeItemAdapter
import app.ui.item.SubTypeItemAdapter
import app.ui.item.TypeItemAdapter
import app.validate.runword.ValidateRunWordAdapter
import app.validate.set.ValidateSetItemAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.ProducerScope
import listeners.DialogClickListener
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharmKind
import selmerex.com.diablostoragemanager.constants.CharmShape
import selmerex.com.diablostoragemanager.constants.IKind
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.JewelShape
import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction

/**
 * One click handler for the clicks flow and the rows of the wizard's pickers and the two checks;
 * each constructor fixes what a click does. The rows read their item at the holder's position.
 */
class ItemClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    // clicks(): hands the click to the flow, then updates the UI
    constructor(onUiUpdate: () -> Unit, scope: ProducerScope<Unit>) : this({
        // trySend never suspends: if the channel cannot take the Unit it is dropped, and
        // onUiUpdate still runs.
        scope.trySend(Unit)
        onUiUpdate()
    })

    // A charm kind moves on to its shapes; a gem or key opens the count sheet
    constructor(holder: KindItemAdapter.KindViewHolder, adapter: KindItemAdapter) : this({
        // Every kind that is not a CharmKind reaches the else branch, and the sheet is shown with
        // the fragment class's simple name as its tag.
        when (val kind = adapter.currentList[holder.adapterPosition] as IKind) {
            is CharmKind -> adapter.viewModel.state.value = ViewAction.SelectCharmKind(kind)
            else -> KindCountBottomFragment.newInstance(kind, null)
                .show(adapter.host.supportFragmentManager, KindCountBottomFragment::class.simpleName)
        }
    })

    constructor(holder: ShapeItemAdapter.ShapeViewHolder, adapter: ShapeItemAdapter) : this({
        // A shape that is neither a CharmShape nor a JewelShape matches no branch and leaves the
        // state unchanged.
        when (val shape = adapter.currentList[holder.adapterPosition]) {
            is CharmShape -> adapter.viewModel.state.value = ViewAction.SelectCharmShape(shape)
            is JewelShape -> adapter.viewModel.state.value = ViewAction.SelectJewelShape(shape)
        }
    })

    /**
     * The cast assumes this adapter lists only ItemSubType values; the chosen one replaces the
     * view model's state.
     */
    constructor(holder: SubTypeItemAdapter.SubTypeViewHolder, adapter: SubTypeItemAdapter) : this({
        adapter.viewModel.state.value =
            ViewAction.SelectItemSubType(adapter.currentList[holder.adapterPosition] as ItemSubType)
    })

    constructor(holder: TypeItemAdapter.TypeViewHolder, adapter: TypeItemAdapter) : this({
        adapter.viewModel.state.value = ViewAction.SelectItemType(adapter.currentList[holder.adapterPosition] as ItemType)
    })

    // The characters holding the rune, with their counts; a pick opens that character
    constructor(holder: ValidateRunWordAdapter.ItemViewHolder, adapter: ValidateRunWordAdapter) : this({ view ->
        val model = adapter.currentList[holder.adapterPosition] as ValidateRunWordModel
        // The dialog items are built from model.characters in order, and the same list goes to
        // DialogClickListener, so the picked index points at the matching character.
        MaterialAlertDialogBuilder(view.context)
            .setTitle(model.rune.nameRes)
            .setItems(model.characters.map {
                // Each line is format_count_suffix filled with the character's name and that
                // character's count of the rune.
                view.context.getString(R.string.format_count_suffix, it.character.name, it.count)
            }.toTypedArray(), DialogClickListener(adapter, model.characters))
            .show()
    })

    // The characters holding the set piece, with their memos; a pick opens that character
    constructor(holder: ValidateSetItemAdapter.ItemViewHolder, adapter: ValidateSetItemAdapter) : this({ view ->
        val model = adapter.currentList[holder.adapterPosition] as ValidateSetItemModel
        // This follows the same pattern as the rune-word check, but each line is the character's
        // name followed by its memo in parentheses.
        MaterialAlertDialogBuilder(view.context)
            .setTitle(model.subType.nameRes)
            .setItems(model.characters.map { "${it.character.name} (${it.memo})" }.toTypedArray(),
                DialogClickListener(adapter, model.characters))
            .show()
    })

    /**
     * The clicked view is passed on, so the check dialogs take their context from it.
     */
    override fun onClick(view: View) = action(view)
}
