/*
 * Fetches the host activity's default view-model factory for a fragment; requireActivity throws
 * when the fragment is unattached, and a null factory fails with message s.
 */
package app.itemui;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFactoryUtils {
    public static ViewModelProvider.Factory requireDefaultFactory(Fragment fragment, String s) {
        final ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, s);
        return factory;
    }
}
