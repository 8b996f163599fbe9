/*
 * Turns navigation events from CharacterDetailViewModel into screen changes: item creation goes
 * through createItemLauncher so its result returns to the activity, and any other destination
 * starts with startActivity.
 */
package selmerex.com.diablostoragemanager.ui.character

import app.navigation.toIntent
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.navigation.AppNavigation

internal class NavigationCollector(private val activity: CharacterDetailActivity) : FlowCollector<AppNavigation> {

    override suspend fun emit(value: AppNavigation) {
        when (value) {
            is AppNavigation.CreateItem ->
                activity.createItemLauncher.launch(value.toIntent(activity))
            else -> {
                activity.startActivity(value.toIntent(activity))
            }
        }
    }
}
