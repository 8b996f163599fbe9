package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Not a stand-in: reads and writes package-private members of the served androidx.fragment (1.3.6)
 * for app/support/FragmentStore.java, a decompiled copy of the library's FragmentStore and
 * Fragment.dump. Java allows that access only from the library's own package, hence this package.
 * The state-manager and view-model arguments are typed Object because their classes are
 * package-private too.
 */
public final class FragmentInternals {
    private FragmentInternals() {}

    public static int mContainerId(Fragment f) { return f.mContainerId; }

    public static int mState(Fragment f) { return f.mState; }

    public static String mWho(Fragment f) { return f.mWho; }

    public static int mBackStackNesting(Fragment f) { return f.mBackStackNesting; }

    public static boolean mAdded(Fragment f) { return f.mAdded; }

    public static void setAdded(Fragment f, boolean added) { f.mAdded = added; }

    public static boolean mFromLayout(Fragment f) { return f.mFromLayout; }

    public static boolean mUserVisibleHint(Fragment f) { return f.mUserVisibleHint; }

    public static FragmentManager mFragmentManager(Fragment f) { return f.mFragmentManager; }

    public static FragmentHostCallback<?> mHost(Fragment f) { return f.mHost; }

    public static Bundle mSavedFragmentState(Fragment f) { return f.mSavedFragmentState; }

    public static SparseArray<Parcelable> mSavedViewState(Fragment f) { return f.mSavedViewState; }

    public static Bundle mSavedViewRegistryState(Fragment f) { return f.mSavedViewRegistryState; }

    public static Fragment mTarget(Fragment f) { return f.mTarget; }

    public static String mTargetWho(Fragment f) { return f.mTargetWho; }

    public static Object mAnimationInfo(Fragment f) { return f.mAnimationInfo; }

    /** animationInfo: a Fragment.AnimationInfo. */
    public static boolean mIsPop(Object animationInfo) {
        return ((Fragment.AnimationInfo) animationInfo).mIsPop;
    }

    public static int getEnterAnim(Fragment f) { return f.getEnterAnim(); }

    public static int getExitAnim(Fragment f) { return f.getExitAnim(); }

    public static int getPopEnterAnim(Fragment f) { return f.getPopEnterAnim(); }

    public static int getPopExitAnim(Fragment f) { return f.getPopExitAnim(); }

    public static ViewGroup mContainer(Fragment f) { return f.mContainer; }

    public static View mView(Fragment f) { return f.mView; }

    public static FragmentManager mChildFragmentManager(Fragment f) { return f.mChildFragmentManager; }

    public static Fragment findActiveFragment(FragmentManager fm, String who) {
        return fm.findActiveFragment(who);
    }

    public static Fragment findFragmentByWho(FragmentManager fm, String who) {
        return fm.findFragmentByWho(who);
    }

    public static boolean isLoggingEnabled(int level) { return FragmentManager.isLoggingEnabled(level); }

    /** stateManager: a FragmentStateManager. */
    public static Fragment getFragment(Object stateManager) {
        return ((FragmentStateManager) stateManager).getFragment();
    }

    /** viewModel: a FragmentManagerViewModel. */
    public static void removeRetainedFragment(Object viewModel, Fragment f) {
        ((FragmentManagerViewModel) viewModel).removeRetainedFragment(f);
    }
}
