package app.storage.model;

/**
 * A row of the character detail list: an item type's section header or one of its items.
 */
public interface DetailItem {
}
