/*
 * Shows the character passed in the intent under extra_key_character, with its items in a grid and
 * a floating action button that shrinks while scrolling. Two view models are built lazily from
 * injected factories and that character. initViewModel calls refresh, which feeds the character
 * detail flow to RefreshCollector, and it also sends item state and two navigation flows to the
 * collector classes. Those collectors reach private members through the companion getters, and
 * ItemStateCollector calls refresh again after an item is updated or removed.
 */
package selmerex.com.diablostoragemanager.ui.character

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.itemui.ActivityResultHandler
import app.itemui.CharacterDetailBaseActivity
import app.itemui.DismissClickListener
import app.itemui.FabClickListener
import selmerex.com.diablostoragemanager.viewmodel.CharacterDetailViewModelCreator
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModelCreator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.viewmodel.CharacterDetailViewModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.CharacterDetailBinding

/**
 * キャラクター詳細画面のActivityクラス
 */
class CharacterDetailActivity : CharacterDetailBaseActivity<CharacterDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_character_detail
    }

    @Inject
    lateinit var characterDetailViewModelFactory: CharacterDetailViewModel.Factory

    /**
     * The factory lambda runs on first access, so characterDetailViewModelFactory must already be
     * injected and the intent must carry the character by then.
     */
    private val characterDetailViewModel: CharacterDetailViewModel by viewModels {
        CharacterDetailViewModelCreator(characterDetailViewModelFactory, character.characterId)
    }

    // Intentで受け取ったキャラクター情報
    private val character: CharacterModel by lazy {
        require(Serializable::class.java.isAssignableFrom(CharacterModel::class.java)) {
            "Illegal value type [${CharacterModel::class.java}] / key [extra_key_character]"
        }
        // If the extra is missing, getSerializableExtra returns null and this cast to a non-null
        // type throws; a value of another type also makes the cast throw.
        intent.getSerializableExtra("extra_key_character") as CharacterModel
    }

    @Inject
    lateinit var itemViewModelFactory: ItemViewModel.Factory

    private val itemViewModel: ItemViewModel by viewModels {
        ItemViewModelCreator(itemViewModelFactory, character)
    }

    private val itemAdapter: ItemRecyclerAdapter by lazy {
        ItemRecyclerAdapter(supportFragmentManager, itemViewModel)
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which a field
     * initializer guarantees; NavigationCollector starts item creation through this launcher.
     */
    val createItemLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0))

    /**
     * TagManagerNavigationCollector launches through this; it differs from createItemLauncher only
     * in the number passed to ActivityResultHandler.
     */
    val tagManagerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1))

    override fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.recyclerView
            .apply {
                // With 15 columns, runes and gems span 3 each so five fit in a row, keys span 5 so
                // three fit in a row, and any other view type fills the whole row.
                layoutManager = GridLayoutManager(this@CharacterDetailActivity, 15).apply {
                    // ビュータイプごとの列数
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = when (itemAdapter.getItemViewType(position)) {
                            ItemRecyclerAdapter.TYPE_RUNE_ITEM, ItemRecyclerAdapter.TYPE_GEM -> 3
                            ItemRecyclerAdapter.TYPE_KEY -> 5
                            else -> spanCount
                        }
                    }
                }
                adapter = itemAdapter
            }
    }

    override fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Gives the layout's data binding the character from the intent; the lifecycle owner lets
        // bound observable values update the views.
        binding.setCharacter(character)
        binding.setLifecycleOwner(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_chracter_detail, menu)

        return true
    }

    /**
     * Returns true for the two handled ids; any other id goes to the superclass so its default
     * handling still runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_question -> {
                MaterialAlertDialogBuilder(this).apply {
                    setMessage(R.string.message_item_guide)
                    setPositiveButton(R.string.confirm, DismissClickListener.INSTANCE)
                    show()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun setupListeners() {
        binding.fab
            .apply {
                setOnClickListener(FabClickListener(this@CharacterDetailActivity))
            }

        binding.recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // スクロールが停止した時
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The button is extended again only when scrolling stops.
                            binding.fab.extend()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any downward scroll shrinks the button, but an upward scroll shrinks it only
                    // if it is already shrunk, so scrolling up never collapses an extended button;
                    // dy of 0 does nothing.
                    if (dy > 0 || dy < 0 && !binding.fab.isExtended()) {
                        binding.fab.shrink()
                    }
                }
                // Recyclerviewのスクロールイベントを監視し、Extendedステータスを変更する
            })
    }

    override fun initViewModel() {
        refresh()

        // collect suspends for as long as its flow keeps emitting, so each flow gets its own child
        // coroutine to run side by side; all three end when lifecycleScope is cancelled on
        // destroy.
        lifecycleScope.launch {
            launch {
                itemViewModel.state.collect(ItemStateFilterCollector(ItemStateCollector(this@CharacterDetailActivity)))
            }

            launch {
                characterDetailViewModel.navigationFlow().collect(NavigationCollector(this@CharacterDetailActivity))
            }

            launch {
                itemViewModel.navigationFlow().collect(TagManagerNavigationCollector(this@CharacterDetailActivity))
            }
        }
    }

    /**
     * Each call starts a further collection of characterDetailFlow in lifecycleScope; it is called
     * from initViewModel and from ItemStateCollector after each item update or removal.
     */
    fun refresh() {
        lifecycleScope.launch {
            characterDetailViewModel.characterDetailFlow()
                .collect(RefreshCollector(this@CharacterDetailActivity))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * These let the collector classes and listeners reach the activity's private members.
         */
        fun getBinding(activity: CharacterDetailActivity) = activity.binding
        fun getItemAdapter(activity: CharacterDetailActivity) = activity.itemAdapter
        fun getItemViewModel(activity: CharacterDetailActivity) = activity.itemViewModel
        fun getCharacterDetailViewModel(activity: CharacterDetailActivity) = activity.characterDetailViewModel
        fun getCharacter(activity: CharacterDetailActivity) = activity.character
    }
}
