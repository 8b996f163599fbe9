/*
 * Gives every view model the same navigation path. navigate queues a destination, and
 * navigationFlow hands queued destinations to the screen in the order they were sent.
 */
package selmerex.com.diablostoragemanager.viewmodel.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import selmerex.com.diablostoragemanager.navigation.AppNavigation

/**
 * Carries one-shot navigation: each destination sent with navigate reaches one collector of
 * navigationFlow once, and waits in the channel while no screen collects.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * With unlimited capacity and a channel that is never closed here, trySend always succeeds, so
     * navigate neither suspends nor drops a destination.
     */
    private val navigationChannel = Channel<AppNavigation>(Channel.UNLIMITED)

    fun navigate(destination: AppNavigation) {
        navigationChannel.trySend(destination)
    }

    fun navigationFlow(): Flow<AppNavigation> = navigationChannel.receiveAsFlow()
}
