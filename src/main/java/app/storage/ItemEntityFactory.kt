package app.storage

import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.CharmKind
import selmerex.com.diablostoragemanager.constants.CharmShape
import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.JewelShape
import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.constants.SetItem

/**
 * Builds a new item row with named arguments and the defaults of ItemEntity's default-mask
 * constructor. It never takes sellingStatus and tags: a new item is not for sale and has no tags.
 */
fun ItemEntity(
    itemId: Int = 0,
    itemType: ItemType,
    characterId: Int,
    accountId: Int,
    socketCount: Int = 0,
    memo: String = "",
    rune: Rune = Rune.NONE,
    count: Int = 1,
    itemSubType: ItemSubType = ItemSubType.NONE,
    setItem: SetItem = SetItem.NONE,
    runeWordItem: RuneWordItem = RuneWordItem.NONE,
    onlyClass: CharacterClass = CharacterClass.NONE,
    charmKind: CharmKind = CharmKind.NONE,
    charmShape: CharmShape = CharmShape.NONE,
    jewelShape: JewelShape = JewelShape.NONE,
    keyKind: KeyKind = KeyKind.NONE,
    gemKind: GemKind = GemKind.NONE,
    ethereal: Boolean = false,
    sellingPrice: Int = -1,
): ItemEntity = ItemEntity(
    itemId, itemType, characterId, accountId, socketCount, memo, rune, count, itemSubType, setItem,
    runeWordItem, onlyClass, charmKind, charmShape, jewelShape, keyKind, gemKind, ethereal,
    sellingPrice, SellingStatus.NONE, emptyList()
)
