package app.storage.model;

/**
 * A row of the set check list: a set's header or one of its slots with its holders.
 */
public interface SetItemSection {
}
