/*
 * Shows an intro screen behind the splash screen and lets the user create an account by name. It
 * moves to the main screen once an account is created or already exists. A pre-draw listener holds
 * back drawing until a delay ends, and only then starts collecting the view model's state and
 * navigation flows. The name must be non-blank and at least two characters, checked both as the
 * text changes and again on click.
 */
package selmerex.com.diablostoragemanager.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.inject.InjectableBindingActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.transition.TransitionManager
import app.navigation.toIntent
import kotlinx.coroutines.flow.debounce
import reactivecircus.flowbinding.android.view.clicks
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.viewmodel.IntroViewModel
import ui.binding.AbstractCreateAccountBinding

class IntroActivity : InjectableBindingActivity<AbstractCreateAccountBinding>() {

    override fun getLayoutId() = R.layout.activity_intro
    private val viewModel by viewModels<IntroViewModel>()
    override fun enableEdgeToEdge() {
        // The splash screen stays up until the first frame is drawn, which onPreDraw below blocks
        // until contentReady is true.
        installSplashScreen()
    }

    /**
     * Set to true by the coroutine started in afterOnCreate after 1500 ms, and read on every
     * pre-draw pass.
     */
    var contentReady: Boolean = false

    override fun afterOnCreate() {
        // Hold back the first draw for a short moment
        lifecycleScope.launch {
            delay(1500)
            contentReady = true
        }
        val content = findViewById<View>(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Returning false cancels this draw. Once ready, the listener removes itself, so the
            // collectors below are launched only once.
            override fun onPreDraw(): Boolean {
                // Check if the View is ready to be drawn.
                return if (contentReady) {
                    // The content is ready. Start drawing.
                    content.viewTreeObserver.removeOnPreDrawListener(this)

                    lifecycleScope.launch {
                        launch {
                            // Loading is skipped. Any other state not named below reveals the
                            // intro group with an animated transition.
                            viewModel.state.filterNot { it == IntroViewModel.IntroState.Loading }
                                .collect { value ->
                                    when (value) {
                                        IntroViewModel.IntroState.AccountCreated -> {
                                            viewModel.navigate(AppNavigation.Main)
                                        }
                                        // A failed creation changes nothing on screen, so the form
                                        // stays available for another attempt.
                                        IntroViewModel.IntroState.AccountCreationFailed -> {
                                        }
                                        IntroViewModel.IntroState.AccountExists -> {
                                            viewModel.navigate(AppNavigation.Main)
                                        }
                                        else -> {
                                            TransitionManager.beginDelayedTransition(binding.container, null)
                                            binding.groupIntro.isVisible = true
                                        }
                                    }
                                }
                        }
                        launch {
                            // collectLatest cancels handling of an older navigation if a newer one
                            // arrives first.
                            viewModel.navigationFlow().collectLatest { navigation ->
                                startActivity(navigation.toIntent(this@IntroActivity))
                            }
                        }
                    }

                    true
                } else {
                    false
                }
            }
        })
    }

    override fun setupListeners() {
        binding.accountInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text "a" keeps the button disabled, while "ab" or " a" (length 2, not blank)
                // enables it.
                binding.btnCreateAccount.isEnabled = s != null && !s.isBlank() && s.length >= 2
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // debounce passes a click only after 300 ms without another, so rapid taps give one
        // createAccount call. Collection ends with lifecycleScope.
        binding.btnCreateAccount.clicks().debounce(300L).onEach {
            val name = binding.accountInput.editText?.text.toString()
            // Repeats the enable rule from onTextChanged before creating the account.
            if (name.isNotBlank() && name.length >= 2) {
                viewModel.createAccount(name)
            }
        }.launchIn(lifecycleScope)
    }
}
