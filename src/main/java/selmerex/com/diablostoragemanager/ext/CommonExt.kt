/*
 * Turns a view's clicks into a flow tied to the collector's lifetime.
 */
package selmerex.com.diablostoragemanager.ext

import android.view.View

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import listener.ItemClickListener

suspend fun View.clicks(onUiUpdate: () -> Unit) = callbackFlow<Unit> {
    setOnClickListener(ItemClickListener(onUiUpdate, this))
    // Suspends until the collector cancels, then detaches the listener so the view drops the
    // flow's scope.
    awaitClose { setOnClickListener(null) }
}
