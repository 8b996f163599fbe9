package app.storage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import selmerex.com.diablostoragemanager.constants.GemKind;
import selmerex.com.diablostoragemanager.constants.ItemType;
import selmerex.com.diablostoragemanager.constants.KeyKind;
import selmerex.com.diablostoragemanager.constants.Rune;
import selmerex.com.diablostoragemanager.constants.SellingStatus;
import selmerex.com.diablostoragemanager.db.tag.TagEntity;

/**
 * Suspending data-access methods in Kotlin's compiled form. Each returns either the result or the
 * suspension marker, and the value is then delivered through the Continuation.
 */
public interface ItemDao {
    Object insertItem(ItemEntity item, Continuation<? super Unit> cont);

    Object findById(int itemId, Continuation<? super ItemEntity> cont);

    /**
     * The deletion is keyed by both item id and account id.
     */
    Object deleteItem(int itemId, int accountId, Continuation<? super Unit> cont);

    Object findItemsByType(int accountId, ItemType itemType, Continuation<? super List<ItemEntity>> cont);

    Object findByAccountAndType(int accountId, ItemType itemType, Continuation<? super List<ItemEntity>> cont);

    Object updatePosition(int itemId, int accountId, int characterId, int position, Continuation<? super Unit> cont);

    Object deleteByAccount(int accountId, Continuation<? super Unit> cont);

    Object findByCharacter(int characterId, Continuation<? super List<ItemEntity>> cont);

    /**
     * The position, key, gem and rune lookups return at most one ItemEntity rather than a list.
     */
    Object findByPosition(int accountId, int characterId, int position, Continuation<? super ItemEntity> cont);

    Object findByKeyKind(int accountId, int characterId, KeyKind keyKind, Continuation<? super ItemEntity> cont);

    Object findAll(Continuation<? super List<ItemEntity>> cont);

    Object findByGemKind(int accountId, int characterId, GemKind gemKind, Continuation<? super ItemEntity> cont);

    /**
     * Takes several statuses at once, so one call can cover more than one selling state.
     */
    Object findBySellingStatuses(List<? extends SellingStatus> sellingStatuses, Continuation<? super List<ItemEntity>> cont);

    Object findByRune(int accountId, int characterId, Rune rune, Continuation<? super ItemEntity> cont);

    Object updateSellingStatus(int itemId, SellingStatus status, int price, Continuation<? super Unit> cont);

    Object updateTags(int itemId, List<TagEntity> tags, Continuation<? super Unit> cont);

    /**
     * Unlike updateTags, this also receives the character and account ids.
     */
    Object replaceTags(
            int itemId,
            int characterId,
            int accountId,
            List<TagEntity> tags,
            Continuation<? super Unit> cont);
}
