/*
 * Collects a memo for a new item and creates the item from it. The factory stores three flags in
 * the arguments, and lazy properties read them back. initViews uses those flags to show or hide
 * the socket, ethereal and class controls. initListeners wires a debounced create button, which
 * picks one create function by the item type held in the shared ItemViewModel. initViewModel
 * resets the class, keeps the class button label in step with the chosen class, and fills the
 * header from choices already stored in that ViewModel.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import listeners.BaseItemMemoFragment
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listener.OnlyClassClickListener
import reactivecircus.flowbinding.android.view.clicks
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import selmerex.com.diablostoragemanager.viewmodel.createItemWithBasic
import selmerex.com.diablostoragemanager.viewmodel.createItemWithCharm
import selmerex.com.diablostoragemanager.viewmodel.createItemWithCraft
import selmerex.com.diablostoragemanager.viewmodel.createItemWithEtc
import selmerex.com.diablostoragemanager.viewmodel.createItemWithJewel
import selmerex.com.diablostoragemanager.viewmodel.createItemWithRuneWord
import selmerex.com.diablostoragemanager.viewmodel.createItemWithSetItem
import ui.binding.FragmentItemMemoBinding

class ItemMemoFragment : BaseItemMemoFragment<FragmentItemMemoBinding>() {

	companion object factory {
		/**
		 * Every flag defaults to false and shows or hides one control and its label. For example,
		 * create(hasSocket = true) shows only the socket picker and its label.
		 */
		fun create(checkOnlyClass: Boolean = false, hasEthereal: Boolean = false, hasSocket: Boolean = false): ItemMemoFragment {
			return ItemMemoFragment().apply {
				arguments = bundleOf(
					"extra_key_check_only_class" to checkOnlyClass,
					"extra_key_has_ethereal" to hasEthereal,
					"extra_key_has_socket" to hasSocket
				)
			}
		}
	}

	override fun getLayoutId(): Int = R.layout.fragment_item_memo

	/**
	 * The value is read once, on first access. A missing bundle or key gives false, so a fragment
	 * built without create hides the class control.
	 */
	private val checkOnlyClass: Boolean by lazy {
		arguments?.getBoolean("extra_key_check_only_class", false) ?: false
	}

	private val hasEthereal: Boolean by lazy {
		arguments?.getBoolean("extra_key_has_ethereal", false) ?: false
	}

	private val hasSocket: Boolean by lazy {
		arguments?.getBoolean("extra_key_has_socket", false) ?: false
	}

	override fun initListeners() {
		// debounce(300L) lets a click through only after 300 ms pass with no other click, so a
		// burst of taps creates at most one item.
		binding.btnCreateItem.clicks().debounce(300L).onEach {
			val memo = binding.tilMemo.editText?.text.toString()
			// A memo needs more than two non-blank characters
			if (memo.isBlank()) return@onEach
			// This matches the enable rule in onTextChanged, and length counts every character.
			// "ab" (2) is dropped and "abc" (3) goes on.
			if (memo.length <= 2) return@onEach
			// SET and the four basic types pass the socket count and the ethereal switch;
			// RUNE_WORD passes only the switch. An item type that matches no branch creates
			// nothing.
			if (viewModel.itemType.value == ItemType.SET) {
				viewModel.createItemWithSetItem(memo, binding.numberSocket.progress, binding.switchEthereal.isChecked)
			} else {
				val itemType = viewModel.itemType.value
				if (itemType == ItemType.NORMAL || itemType == ItemType.RARE || itemType == ItemType.UNIQUE || itemType == ItemType.MAGIC) {
					viewModel.createItemWithBasic(memo, binding.numberSocket.progress, binding.switchEthereal.isChecked)
				} else if (viewModel.itemType.value == ItemType.CRAFT) {
					viewModel.createItemWithCraft(memo)
				} else if (viewModel.itemType.value == ItemType.RUNE_WORD) {
					viewModel.createItemWithRuneWord(memo, binding.switchEthereal.isChecked)
				} else if (viewModel.itemType.value == ItemType.ETC) {
					viewModel.createItemWithEtc(memo)
				} else if (viewModel.itemType.value == ItemType.JEWEL) {
					viewModel.createItemWithJewel(memo)
				} else if (viewModel.itemType.value == ItemType.CHARM) {
					viewModel.createItemWithCharm(memo)
				}
			}
		}.launchIn(lifecycleScope)
		binding.tilMemo.editText?.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) = Unit
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// This runs on each edit: typing "ab" disables the button and typing "abc" enables
				// it.
				binding.btnCreateItem.isEnabled = !s.isNullOrBlank() && s.length > 2
			}
		})
		binding.btnOnlyClass.setOnClickListener(OnlyClassClickListener(this))
	}

	override fun initViews() {
		// Each flag sets a control and its label to the same visibility. GONE also removes them
		// from the layout, not just from sight.
		checkOnlyClass.let { onlyClass ->
			binding.btnOnlyClass.visibility = when (onlyClass) {
				true -> View.VISIBLE
				else -> View.GONE
			}
			binding.tvLabelOnlyClass.visibility = when (onlyClass) {
				true -> View.VISIBLE
				else -> View.GONE
			}
		}

		hasEthereal.let { ethereal ->
			binding.switchEthereal.visibility = when (ethereal) {
				true -> View.VISIBLE
				else -> View.GONE
			}
			binding.tvLabelEthereal.visibility = when (ethereal) {
				true -> View.VISIBLE
				else -> View.GONE
			}
		}

		hasSocket.let { socket ->
			binding.numberSocket.visibility = when (socket) {
				true -> View.VISIBLE
				else -> View.GONE
			}
			binding.tvLabelSocket.visibility = when (socket) {
				true -> View.VISIBLE
				else -> View.GONE
			}
		}
	}

	/**
	 * activityViewModels shares one ItemViewModel with the host activity, so the item type, set
	 * item, rune word and subtype picked before this step are read here.
	 */
	val viewModel: ItemViewModel by activityViewModels()

	override fun initViewModel() {
		// Like the other steps, the memo step clears its own choice (the class) when its view is
		// created, so a class picked before Back is not saved with another slot.
		viewModel.characterClass.value = CharacterClass.NONE
		// Collection pauses while the lifecycle is below STARTED. The label updates on each class
		// change, including the NONE set just above.
		lifecycleScope.launchWhenStarted {
			viewModel.characterClassFlow().collect {
				binding.btnOnlyClass.text = getString(it.nameRes)
			}
		}

		// These values are read once when started, not collected, so the header does not follow
		// later changes to them.
		lifecycleScope.launchWhenStarted {
			binding.itemTypeText.text = when (viewModel.itemType.value) {
				ItemType.SET -> resources.getString(R.string.set_item_suffix, getString(viewModel.setItem.value.nameRes))
				else -> getString(viewModel.itemType.value.nameRes)
			}

			// For RUNE_WORD this shows "/ " plus the rune word name; every other type shows its
			// subtype name.
			binding.tvItemCategory.text = "/ ${
				when (viewModel.itemType.value) {
					ItemType.RUNE_WORD -> getString(viewModel.runeWordItem.value.nameRes)
					else -> getString(viewModel.itemSubType.value.nameRes)
				}
			}"
		}
		// This lets the layout's binding expressions read the ViewModel and observe it with the
		// view's lifecycle.
		binding.viewModel = viewModel
		binding.lifecycleOwner = viewLifecycleOwner
	}

}
