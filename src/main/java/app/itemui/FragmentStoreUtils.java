package app.itemui;

import androidx.fragment.app.Fragment;

import e1.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStoreUtils {
    public static x_2 requireViewModelStore(Fragment fragment, String s) {
        // Throws NullPointerException naming s if the returned store is null.
        final x_2 store = fragment.R().k();
        Intrinsics.checkNotNullExpressionValue(store, s);
        return store;
    }
}
