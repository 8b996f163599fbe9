/*
 * Hosts the settings screen. Toolbar, tag manager, export and import clicks each go to a
 * SettingsClickListener tagged 0 to 3. The two document launchers report picked URIs to a
 * UriPickedListener tagged 0 for create and 1 for open. Destinations emitted by the view model's
 * navigation flow are turned into intents and started.
 */
package selmerex.com.diablostoragemanager.ui.settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.navigation.toIntent
import app.settings.InjectingActivity
import app.settings.SettingsClickListener
import callbacks.UriPickedListener
import selmerex.com.diablostoragemanager.R
import ui.binding.AbstractImportExportBinding
import selmerex.com.diablostoragemanager.viewmodel.SettingViewModel

class SettingsActivity : InjectingActivity<AbstractImportExportBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val settingViewModel: SettingViewModel by viewModels()

    /**
     * Registered during construction, because the activity result API requires registration before
     * the activity is started.
     */
    public val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument(),
        UriPickedListener(this, 0)
    )

    public val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(),
        UriPickedListener(this, 1)
    )

    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun setupListeners() = with(binding) {
        toolbar.setNavigationOnClickListener(SettingsClickListener(this@SettingsActivity, 0))
        tagManagerLayout.setOnClickListener(SettingsClickListener(this@SettingsActivity, 1))
        exportLayout.setOnClickListener(SettingsClickListener(this@SettingsActivity, 2))
        importLayout.setOnClickListener(SettingsClickListener(this@SettingsActivity, 3))
        Unit
    }

    override fun initViewModel() {
        // Tied to the activity's lifecycle, so collection stops on destroy but keeps running while
        // the activity is stopped.
        lifecycleScope.launch {
            launch {
                settingViewModel.navigationFlow().collect {
                    startActivity(it.toIntent(this@SettingsActivity))
                }
            }
        }
    }


}
