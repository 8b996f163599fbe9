package app.itemui;

import androidx.fragment.app.Fragment;

import e1.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFactoryUtils {
    public static w_2.b_2 requireDefaultFactory(Fragment fragment, String s) {
        // Throws NullPointerException naming s if the returned factory is null.
        final w_2.b_2 factory = fragment.R().o();
        Intrinsics.checkNotNullExpressionValue(factory, s);
        return factory;
    }
}
