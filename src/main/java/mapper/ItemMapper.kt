/*
 * Turns one stored item row into an ItemModel by copying fields by position. Only the tags are
 * transformed: each tagId and tag pair becomes a TagModel, in the same order.
 */
package mapper

import app.storage.ItemEntity
import app.storage.model.TagModel
import selmerex.com.diablostoragemanager.model.ItemModel

/**
 * A stateless object, so toItemModel can be called as ItemMapper.toItemModel or passed as a
 * function reference.
 */
object ItemMapper {
    /**
     * Copies the row into the model, in ItemModel's parameter order; each tag becomes a TagModel.
     */
    fun toItemModel(entity: ItemEntity) = ItemModel(
        entity.itemId,
        entity.characterId,
        entity.accountId,
        entity.memo,
        entity.socketCount,
        entity.itemType,
        entity.itemSubType,
        entity.rune,
        entity.count,
        entity.setItem,
        entity.runeWordItem,
        entity.onlyClass,
        entity.charmKind,
        entity.charmShape,
        entity.jewelShape,
        entity.keyKind,
        entity.gemKind,
        entity.isEthereal,
        entity.sellingPrice,
        entity.sellingStatus,
        entity.tags.map { TagModel(it.tagId, it.tag) }
    )
}
