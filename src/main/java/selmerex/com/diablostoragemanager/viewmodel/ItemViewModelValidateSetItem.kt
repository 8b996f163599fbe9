package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.repository.selectCheckSetItems

/**
 * Suspends until the collected flow completes, passing each emission to the set-check collector.
 */
suspend fun ItemViewModel.validateSetItemCheck(accountId: Int) {
    // Collect the account's set items from the repository's database flow
    this.repository.selectCheckSetItems(accountId).collect(
        collectValidateSetItemResponse(model = this),
    )
}
