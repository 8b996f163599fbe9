/*
 * Reacts only to TagManager events from ItemViewModel's navigation flow and launches them through
 * tagManagerLauncher so the result comes back to the activity; other destinations are ignored.
 */
package selmerex.com.diablostoragemanager.ui.character

import app.navigation.toIntent
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.navigation.AppNavigation

internal class TagManagerNavigationCollector(private val activity: CharacterDetailActivity) : FlowCollector<AppNavigation> {

    override suspend fun emit(value: AppNavigation) {
        when (value) {
            is AppNavigation.TagManager ->
                activity.tagManagerLauncher.launch(value.toIntent(activity))
            else -> Unit
        }
    }
}
