/*
 * Inserts a charm from the currently selected kind and shape, and reports the outcome through
 * CharmStateCollector.
 */
package selmerex.com.diablostoragemanager.viewmodel

suspend fun ItemViewModel.createItemWithCharm(memo: String) {
    val kind = charmKinds.value
    val shape = charmShapes.value

    repository.insertItemWithCharm(
            characterModel,
            memo,
            shape,
            kind
    ).collect(CharmStateCollector(this))
}
