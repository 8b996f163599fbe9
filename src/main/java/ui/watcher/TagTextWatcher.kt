/*
 * Hooked to a text input, the watcher updates the fragment's binding on every change. The two
 * other TextWatcher callbacks do nothing.
 */
package ui.watcher

import android.text.Editable
import android.text.TextWatcher
import selmerex.com.diablostoragemanager.ui.tag.CreateTagBottomFragment

/**
 * Enables the sheet's create button only while the input holds non-blank text.
 */
class TagTextWatcher(val fragment: CreateTagBottomFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // isNullOrBlank treats null, empty and whitespace-only input alike, so "  " leaves the
        // button disabled. fragment.binding must be ready before the first edit.
        fragment.binding.btnCreateTag.isEnabled = !s.isNullOrBlank()
    }

    override fun afterTextChanged(s: Editable?) {}
}
