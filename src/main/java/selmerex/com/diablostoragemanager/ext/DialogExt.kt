/*
 * Adds a dismiss helper that makes the dialog cancelable, then closes it allowing state loss.
 */
package selmerex.com.diablostoragemanager.ext

import androidx.fragment.app.DialogFragment

/**
 * Dismisses the sheet even when the activity's state is already saved, where dismiss() would
 * throw.
 */
fun DialogFragment.dismissSafely() {
    isCancelable = true
    dismissAllowingStateLoss()
}
