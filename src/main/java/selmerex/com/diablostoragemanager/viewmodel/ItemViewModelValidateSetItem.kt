package selmerex.com.diablostoragemanager.viewmodel

/**
 * Suspends until the collected flow completes, passing each emission to SetItemCollector.
 */
suspend fun ItemViewModel.validateSetItemCheck(accountId: Int) {
    // Collect the account's set items from the repository's database flow
    this.repository.selectCheckSetItems(accountId).collect(
        SetItemCollector(itemViewModel = this),
    )
}
