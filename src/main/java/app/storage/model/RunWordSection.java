package app.storage.model;

/**
 * A row of the rune-word check list: a rune word's header or one of its runes with its holders.
 */
public interface RunWordSection {
}
