/*
 * Inserts a crafted item and reports the outcome through CraftStateCollector.
 */
package selmerex.com.diablostoragemanager.viewmodel

suspend fun ItemViewModel.createItemWithCraft(memo: String) {
    // The selected subtype is what gets passed as the type.
    val type = itemSubType.value
    repository.insertItemWithCraft(
            characterModel,
            type,
            memo
    ).collect(CraftStateCollector(this))
}
