/*
 * Creates a basic item: it reads the selected type, subtype and character class at call time, then
 * suspends while StateCollector collects the repository insertion flow.
 */
package selmerex.com.diablostoragemanager.viewmodel

suspend fun ItemViewModel.createItemWithBasic(memo: String, socketCount: Int, isEthereal: Boolean) {
    val type = itemType.value
    val subType = itemSubType.value
    val characterClass = characterClassFlow().value
    repository.insertItemWithBasic(
            characterModel,
            type,
            subType,
            memo,
            socketCount,
            characterClass,
            isEthereal
    ).collect(StateCollector(this))
}
