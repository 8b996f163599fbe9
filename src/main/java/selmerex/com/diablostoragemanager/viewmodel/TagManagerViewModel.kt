/*
 * Holds tag-management state: a stream of all stored tags, an operation state that the add and
 * delete collectors write, and a mode that is either Manager or Select for one item id.
 */
package selmerex.com.diablostoragemanager.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import app.storage.model.TagModel
import result.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.repository.TagRepository
import selmerex.com.diablostoragemanager.repository.ItemRepository
import selmerex.com.diablostoragemanager.repository.selectAllTag
import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel
import java.io.Serializable

class TagManagerViewModel(val tagRepository: TagRepository, val itemRepository: ItemRepository) : BaseViewModel() {

    /**
     * Starts at InitialState; the collectors later move it to AddedState, DeletedState or
     * ReadyState.
     */
    private val operationStateStateFlow = MutableStateFlow<OperationState>(OperationState.InitialState)
    private val typeStateFlow = MutableStateFlow<Type>(Type.Manager)

    val type get() = typeStateFlow
    /**
     * Exposes the mutable flow itself, which is how the collectors outside this class can assign
     * its value.
     */
    val operationState get() = operationStateStateFlow
    /**
     * Non-Success results map to null and are dropped, so a failed query emits nothing here rather
     * than an empty list.
     */
    val tags: Flow<List<TagModel>> = tagRepository.selectAllTag().map {
        when (it) {
            is DataResult.Success -> it.data
            else -> null
        }
    }.filterNotNull()

    /**
     * Clears the tag from the items that carry it, then deletes it (removeTag).
     */
    fun deleteTag(tag: TagModel) {
        viewModelScope.launch { removeTag(tag) }
    }

    sealed class OperationState {
        object InitialState : OperationState()
        object ReadyState : OperationState()
        object AddedState : OperationState()
        object DeletedState : OperationState()
        data class SelectTagState(val tag: TagModel) : OperationState()
    }

    @Keep
    sealed class Type : Serializable {
        fun isManager() = this is Manager
        @Keep
        object Manager : Type()

        @Keep
        data class Select(val itemId: Int) : Type()
    }
}
