/*
 * Lets the user create a named character under an account passed in through the intent. loadData
 * puts the account on the binding. setupListeners checks the name and turns debounced button
 * clicks into a createCharacter request. initViewModel watches the view model state and closes the
 * screen once creation succeeds. The click handler reads the account from the binding, so a click
 * before loadData has run is ignored.
 */
package selmerex.com.diablostoragemanager.ui.character

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import reactivecircus.flowbinding.android.view.clicks
import app.itemui.CreateCharacterBaseActivity
import app.itemui.NavigationClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.viewmodel.CharacterViewModel
import ui.binding.CreateCharacterBinding

class CreateCharacterActivity : CreateCharacterBaseActivity<CreateCharacterBinding>() {

    private val characterViewModel: CharacterViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_create_character
    }

    override fun setupListeners() {
        getBinding().tilName.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            // A name needs at least two characters and must not be only whitespace; "a" or "  "
            // keep the button disabled, and "ab" enables it.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                getBinding().btnCreateCharacter.isEnabled = charSequence != null
                        && !charSequence.isBlank()
                        && charSequence.length >= 2
            }
        })

        getBinding().toolbar
            .setNavigationOnClickListener(NavigationClickListener(this))

        // debounce(300) emits a click only after 300 ms pass with no further click, so a burst of
        // taps sends one request.
        getBinding().btnCreateCharacter.clicks()
            .debounce(300)
            .onEach {
                val account = getBinding().account ?: return@onEach
                val name = getBinding().tilName.editText?.text.toString()
                val description = getBinding().tilDescription.editText?.text.toString()
                // Checks the same name rule as the text watcher again, so a stale enabled state
                // cannot send an invalid name.
                if(name.isBlank() || name.length < 2) {
                    return@onEach
                }
                characterViewModel.createCharacter(account.getAccountId(), name, description)
            }
            .launchIn(lifecycleScope)
    }

    override fun initViewModel() {
        lifecycleScope.launch {
            launch {
                characterViewModel.state.collect {
                    // Success reports RESULT_OK to the caller and closes the screen; CreateFailed
                    // leaves the screen open and does nothing more.
                    if (it == CharacterViewModel.CharacterState.CharacterCreated) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        return@collect
                    }
                    if (it == CharacterViewModel.CharacterState.CreateFailed) {
                        return@collect
                    }
                }
            }
        }
    }

    override fun loadData() {
        // A missing or wrongly typed extra makes the safe cast yield null, which ends in a
        // RuntimeException.
        getBinding().account = (intent?.getSerializableExtra("extra_key_account") as? AccountModel)
            ?: throw RuntimeException("not found account [extra_key_account]")
        getBinding().lifecycleOwner = this;
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
