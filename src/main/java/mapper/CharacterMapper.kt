/*
 * Copies a character row's accountId, id, name and description, in that order, into a
 * CharacterModel.
 */
package mapper

import character.CharacterEntity
import selmerex.com.diablostoragemanager.model.CharacterModel

fun CharacterEntity.toModel() = CharacterModel(accountId, id, name, description)
