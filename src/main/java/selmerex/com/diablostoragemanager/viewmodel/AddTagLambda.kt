/*
 * Inserts a tag and lets AddTagCollector turn each emitted result into operation state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.repository.insertTag

suspend fun TagManagerViewModel.addTag(tag: String) {
    tagRepository.insertTag(tag).collect(AddTagCollector(this))
}
