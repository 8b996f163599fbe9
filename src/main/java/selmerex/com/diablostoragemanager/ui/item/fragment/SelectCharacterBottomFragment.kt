/*
 * Shows a bottom sheet that moves one item, whose id comes from the fragment arguments, to a
 * character the user picks. When the view is created, a coroutine reads the item's current
 * character from the activity-scoped ItemViewModel, binds it and passes it to the fragment-scoped
 * CharacterViewModel's getAllCharacters. The character button opens a ListPopupWindow built from
 * characterViewModel.characters, and the move button sends binding.selectedCharacter's id to
 * itemViewModel.updateItemCharacter. binding is assigned in onCreateView, so it must exist before
 * onViewCreated or getBinding runs.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.Serializable
import databinding.BottomFragmentSelectCharacterBinding
import reactivecircus.flowbinding.android.view.clicks
import listeners.BaseSelectCharacterBottomSheet
import listeners.CharacterItemClickListener
import listeners.CheckedListAdapter
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.viewmodel.CharacterViewModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

class SelectCharacterBottomFragment : BaseSelectCharacterBottomSheet() {

    private lateinit var binding: BottomFragmentSelectCharacterBinding
    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView assigns binding.
     */
    fun getBinding(): BottomFragmentSelectCharacterBinding = this.binding

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any of its
     * other fragments.
     */
    private val itemViewModel: ItemViewModel by activityViewModels()

    private val characterViewModel: CharacterViewModel by viewModels()

    // Item id taken from the fragment arguments; it must be present.
    private val itemId: Int by lazy {
        val key = "extra_key_item_id"
        // java.lang.Integer implements Serializable, so this check passes.
        if (!Serializable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            throw IllegalArgumentException(
                "Illegal value type [${Int::class.javaObjectType}] / key [$key]"
            )
        }
        // Runs lazily on the first move click, and throws if the arguments or the key are missing,
        // because null cannot be cast to the non-null Int.
        arguments?.getSerializable(key) as Int
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the bottom sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_fragment_select_character,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // debounce(200) emits a click only after 200 ms with no further clicks, so a burst of taps
        // opens one popup.
        binding.btnCharacters.clicks()
            .debounce(200)
            .onEach {
                // Takes the character list as it is at click time, and names keeps the same order.
                val characters =
                    characterViewModel.characters.value
                val names = characters.map {
                    it.character.name
                }.toMutableList()

                val listPopupWindow =
                    ListPopupWindow(
                        requireContext(),
                        null,
                        R.attr.listPopupWindowStyle,
                        0
                    )
                listPopupWindow.anchorView = binding.btnCharacters

                // Cap the popup at 270dp when there are many characters.
                val expectedHeight: Int = if (names.size >= 5) {
                    // This uses the system display metrics, so at a density of 2.0 the height is
                    // 270 × 2 = 540 px.
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 270f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                listPopupWindow.height = expectedHeight

                // characters and names are passed together, and a given position refers to the
                // same character in both.
                listPopupWindow.setAdapter(
                    CheckedListAdapter(
                        characters,
                        names,
                        requireContext()
                    )
                )
                listPopupWindow.setOnItemClickListener(
                    CharacterItemClickListener(
                        this@SelectCharacterBottomFragment,
                        characters,
                        names,
                        listPopupWindow
                    )
                )
                listPopupWindow.isModal = true
                listPopupWindow.show()
                listPopupWindow.show()
            }
            .launchIn(lifecycleScope)

        binding.btnMoveItem.clicks()
            .debounce(300)
            .onEach {
                // A click made while no character is selected does nothing.
                val character = binding.selectedCharacter ?: return@onEach
                itemViewModel.updateItemCharacter(
                    itemId,
                    character.characterId
                )
            }
            .launchIn(lifecycleScope)

        lifecycleScope.launch {
            // A null characterModel throws RuntimeException inside this coroutine.
            val character = itemViewModel.characterModel
                ?: throw RuntimeException("not found character.")
            binding.characterModel = character
            characterViewModel.getAllCharacters(character)
            // The button shows the item's current character until another one is chosen.
            binding.btnCharacters.text = character.name
        }
    }
}
