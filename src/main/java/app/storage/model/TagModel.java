package app.storage.model;

import w.d_2;

/**
 * No equals or hashCode override, so two instances compare by identity.
 */
public final class TagModel {
    public final int number;
    public final String tag;

    public TagModel(int number, String tag) {
        d_2.f(tag, "tag");
        this.number = number;
        this.tag = tag;
    }
}
