/*
 * Wraps account insertion and listing in safeApiCall, so each call returns a cold flow that runs
 * the query only when collected and emits a single success or failure.
 */
package selmerex.com.diablostoragemanager.repository

import account.AccountDao
import account.AccountEntity

import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.AccountModel

class AccountRepository(private val accountDao: AccountDao) {
  fun insertAccount(account: String) = safeApiCall { accountDao.insert(AccountEntity(name = account)) }

  fun selectAccount() = safeApiCall {
    // Copies each stored entity into a model, field by field.
    accountDao.selectAll().map {
      AccountModel(
        it.id,
        it.name,
        it.description
      )
    }
  }
}
