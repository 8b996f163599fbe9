/*
 * Plain pair of a number and a non-null tag string, with no overridden equality or hash.
 */
package app.storage.model;

import kotlin.jvm.internal.Intrinsics;

public final class TagModel {
    public final int number;
    public final String tag;

    public TagModel(int number, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.number = number;
        this.tag = tag;
    }
}
