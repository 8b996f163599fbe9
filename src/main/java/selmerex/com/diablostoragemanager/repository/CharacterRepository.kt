/*
 * Offers character lookup, insertion and per-account listing as cold flows from safeApiCall, each
 * emitting one success or failure when collected, with entities converted by toModel.
 */
package selmerex.com.diablostoragemanager.repository

import character.CharacterDao
import character.CharacterEntity
import mapper.toModel

import selmerex.com.diablostoragemanager.db.safeApiCall

class CharacterRepository(private val characterDao: CharacterDao) {

  fun findCharacterWithCharacterId(characterId: Int) = safeApiCall {
    // An unknown id gives a success holding null, not a failure.
    characterDao.findById(characterId)?.toModel()
  }

  fun insertCharacter(accountId: Int, name: String, description: String) = safeApiCall {
    characterDao.insert(
      CharacterEntity(
        id = 0,
        name = name,
        accountId = accountId,
        description = description
      )
    )
  }

  fun selectCharacter(accountId: Int) = safeApiCall {
    characterDao.selectByAccountId(accountId).map { it.toModel() }
  }
}
