/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity; a null store fails with message s.
 */
package app.itemui;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStoreUtils {
    public static ViewModelStore requireViewModelStore(Fragment fragment, String s) {
        final ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, s);
        return store;
    }
}
