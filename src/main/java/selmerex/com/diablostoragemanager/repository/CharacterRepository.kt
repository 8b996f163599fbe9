package selmerex.com.diablostoragemanager.repository

import l7.j1_2

import character.CharacterDao
import character.CharacterEntity

import selmerex.com.diablostoragemanager.db.safeApiCall

class CharacterRepository(private val characterDao: CharacterDao) {

  suspend fun findCharacterWithCharacterId(characterId: Int) = safeApiCall {
    // A missing character gives a Success holding null, not a Failure.
    characterDao.findById(characterId)?.let { j1_2.o(it) }
  }

  suspend fun insertCharacter(name: String, accountId: Int, description: String) = safeApiCall {
    // The id passed is always 0.
    characterDao.insert(
      CharacterEntity(
        id = 0,
        name = name,
        accountId = accountId,
        description = description
      )
    )
  }

  suspend fun selectCharacter(accountId: Int) = safeApiCall {
    // An account with no characters gives a Success with an empty list.
    characterDao.selectByAccountId(accountId).map { j1_2.o(it) }
  }
}
