/*
 * Multi-purpose holder whose four untyped slots receive different collections depending on the
 * constructor used; each method casts the slots to the layout it expects. Kind 1 backs a
 * dependency graph sorted by depth-first search, plus a pool of reusable lists. Kind 2 tracks
 * added fragments in a list, active fragment states keyed by their who string, and saved states in
 * a second map. The throwable constructor builds a chain of exception summaries. The
 * parent/evaluator constructor makes nested variable scopes that look up and assign names through
 * their parent chain.
 */
package app.support;

import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.core.SolverVariable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentInternals;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import t2.Evaluator;
import t2.e_2;

public class FragmentStore {
    /**
     * Holds an ArrayList in kind 1, saved states by who in kind 2, local variables in a scope, and
     * the trimmed stack trace in the throwable form.
     */
    public Object lookup;
    /**
     * Holds a HashSet in kind 1 and stays null in kind 2. In a scope it holds the names whose
     * assignments are skipped; in the throwable form, the cause summary or null.
     */
    public Object graph;
    /**
     * Holds the node-to-neighbor-list map in kind 1, active states by who in kind 2, the evaluator
     * in a scope, and the class name in the throwable form.
     */
    public Object active;
    /**
     * Holds the list pool in kind 1, the added-fragment list in kind 2, the parent scope (null at
     * the root) in a scope, and the localized message in the throwable form.
     */
    public Object fragments;

    // Each kind sets up the four slots for a different use.
    public FragmentStore(int kind) {
        // The nested checks fall through. Kind 3 and any value other than 1 and 2 return early
        // with their own slots, kind 2 leaves graph null, and only kind 1 reaches the end. The
        // fallback gives three pools of 256 and a 32-entry solver variable array.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.fragments = new ObjectPool<>(256, 0);
                    this.active = new ObjectPool<>(256, 0);
                    this.lookup = new ObjectPool<>(256, 0);
                    this.graph = new SolverVariable[32];
                    return;
                }
                this.fragments = new ArrayMap<>();
                this.active = new SparseArray<>();
                this.lookup = new LongSparseArray<>();
                this.graph = new ArrayMap<>();
                return;
            }
            this.fragments = new ArrayList<>();
            this.active = new HashMap<>();
            this.lookup = new HashMap<>();
            return;
        }
        this.fragments = new ObjectPool<>(10, 1);
        this.active = new SimpleArrayMap<>();
        this.lookup = new ArrayList<>();
        this.graph = new HashSet<>();
    }

    // Add a new vertex to the graph.
    public void addNode(Object node) {
        // A node already present keeps its neighbor list. A new node gets a null list, which visit
        // treats as having no neighbors.
        boolean found = ((SimpleArrayMap) active).indexOfKey(node) >= 0;
        if (!found) {
            ((SimpleArrayMap) active).put(node, null);
        }
    }

    /**
     * Depth-first post-order walk: list collects finished nodes and set holds the nodes on the
     * current path, so meeting a node still on the path throws as a cycle. Each node is appended
     * only after all its neighbors; for example, with A->[B] and B->[C], visit(A) yields C, B, A.
     * A node already in list is skipped, so shared neighbors appear once.
     */
    public void visit(Object node, ArrayList list, HashSet set) {
        if (list.contains(node)) {
            return;
        }
        if (set.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(node);
        ArrayList neighbors = (ArrayList) ((SimpleArrayMap) active).getOrDefault(node, null);
        if (neighbors != null) {
            for (int i = 0; i < neighbors.size(); i++) {
                visit(neighbors.get(i), list, set);
            }
        }
        // Taking the node off the path before appending it lets a later branch reach it again
        // without a false cycle report.
        set.remove(node);
        list.add(node);
    }

    /**
     * Kind 2 only. Prints each active state's fragment details under prefix, with nested lines
     * indented four more spaces, then the added list with indexes. A null placeholder left by
     * removeActive prints as null.
     */
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        String innerPrefix = prefix + "    ";
        if (!((HashMap) active).isEmpty()) {
            writer.print(prefix);
            writer.println("Active Fragments:");
            for (Object obj : ((HashMap) active).values()) {
                writer.print(prefix);
                if (obj == null) {
                    writer.println("null");
                } else {
                    Fragment f = FragmentInternals.getFragment(obj);
                    writer.println(f);
                    writer.print(innerPrefix);
                    writer.print("mFragmentId=#");
                    writer.print(Integer.toHexString(f.getId()));
                    writer.print(" mContainerId=#");
                    writer.print(Integer.toHexString(FragmentInternals.mContainerId(f)));
                    writer.print(" mTag=");
                    writer.println(f.getTag());
                    writer.print(innerPrefix);
                    writer.print("mState=");
                    writer.print(FragmentInternals.mState(f));
                    writer.print(" mWho=");
                    writer.print(FragmentInternals.mWho(f));
                    writer.print(" mBackStackNesting=");
                    writer.println(FragmentInternals.mBackStackNesting(f));
                    writer.print(innerPrefix);
                    writer.print("mAdded=");
                    writer.print(FragmentInternals.mAdded(f));
                    writer.print(" mRemoving=");
                    writer.print(f.isRemoving());
                    writer.print(" mFromLayout=");
                    writer.print(FragmentInternals.mFromLayout(f));
                    writer.print(" mInLayout=");
                    writer.println(f.isInLayout());
                    writer.print(innerPrefix);
                    writer.print("mHidden=");
                    writer.print(f.isHidden());
                    writer.print(" mDetached=");
                    writer.print(f.isDetached());
                    writer.print(" mMenuVisible=");
                    writer.print(f.isMenuVisible());
                    writer.print(" mHasMenu=");
                    writer.println(false);
                    writer.print(innerPrefix);
                    writer.print("mRetainInstance=");
                    writer.print(f.getRetainInstance());
                    writer.print(" mUserVisibleHint=");
                    writer.println(FragmentInternals.mUserVisibleHint(f));
                    if (FragmentInternals.mFragmentManager(f) != null) {
                        writer.print(innerPrefix);
                        writer.print("mFragmentManager=");
                        writer.println(FragmentInternals.mFragmentManager(f));
                    }
                    if (FragmentInternals.mHost(f) != null) {
                        writer.print(innerPrefix);
                        writer.print("mHost=");
                        writer.println(FragmentInternals.mHost(f));
                    }
                    if (f.getParentFragment() != null) {
                        writer.print(innerPrefix);
                        writer.print("mParentFragment=");
                        writer.println(f.getParentFragment());
                    }
                    if (f.getArguments() != null) {
                        writer.print(innerPrefix);
                        writer.print("mArguments=");
                        writer.println(f.getArguments());
                    }
                    if (FragmentInternals.mSavedFragmentState(f) != null) {
                        writer.print(innerPrefix);
                        writer.print("mSavedFragmentState=");
                        writer.println(FragmentInternals.mSavedFragmentState(f));
                    }
                    if (FragmentInternals.mSavedViewState(f) != null) {
                        writer.print(innerPrefix);
                        writer.print("mSavedViewState=");
                        writer.println(FragmentInternals.mSavedViewState(f));
                    }
                    if (FragmentInternals.mSavedViewRegistryState(f) != null) {
                        writer.print(innerPrefix);
                        writer.print("mSavedViewRegistryState=");
                        writer.println(FragmentInternals.mSavedViewRegistryState(f));
                    }
                    // Fall back to looking the target up through the fragment's manager.
                    Fragment target = FragmentInternals.mTarget(f);
                    if (target == null && FragmentInternals.mFragmentManager(f) != null
                            && FragmentInternals.mTargetWho(f) != null) {
                        target = FragmentInternals.findActiveFragment(FragmentInternals.mFragmentManager(f),
                                FragmentInternals.mTargetWho(f));
                    }
                    // No mTarget line is printed when neither the direct target nor the who-based
                    // lookup yields a fragment.
                    if (target != null) {
                        writer.print(innerPrefix);
                        writer.print("mTarget=");
                        writer.print(target);
                        writer.print(" mTargetRequestCode=");
                        writer.println(f.getTargetRequestCode());
                    }
                    writer.print(innerPrefix);
                    writer.print("mPopDirection=");
                    Object animationInfo = FragmentInternals.mAnimationInfo(f);
                    // Without animation info, the pop direction prints as false.
                    writer.println(animationInfo == null ? false : FragmentInternals.mIsPop(animationInfo));
                    // Each animation resource is printed only when it is nonzero.
                    if (FragmentInternals.getEnterAnim(f) != 0) {
                        writer.print(innerPrefix);
                        writer.print("getEnterAnim=");
                        writer.println(FragmentInternals.getEnterAnim(f));
                    }
                    if (FragmentInternals.getExitAnim(f) != 0) {
                        writer.print(innerPrefix);
                        writer.print("getExitAnim=");
                        writer.println(FragmentInternals.getExitAnim(f));
                    }
                    if (FragmentInternals.getPopEnterAnim(f) != 0) {
                        writer.print(innerPrefix);
                        writer.print("getPopEnterAnim=");
                        writer.println(FragmentInternals.getPopEnterAnim(f));
                    }
                    if (FragmentInternals.getPopExitAnim(f) != 0) {
                        writer.print(innerPrefix);
                        writer.print("getPopExitAnim=");
                        writer.println(FragmentInternals.getPopExitAnim(f));
                    }
                    if (FragmentInternals.mContainer(f) != null) {
                        writer.print(innerPrefix);
                        writer.print("mContainer=");
                        writer.println(FragmentInternals.mContainer(f));
                    }
                    if (FragmentInternals.mView(f) != null) {
                        writer.print(innerPrefix);
                        writer.print("mView=");
                        writer.println(FragmentInternals.mView(f));
                    }
                    if (f.getContext() != null) {
                        // Loader state is dumped only while the fragment has a context.
                        androidx.loader.app.LoaderManager.getInstance(f).dump(innerPrefix, fd, writer, args);
                    }
                    writer.print(innerPrefix);
                    writer.println("Child " + FragmentInternals.mChildFragmentManager(f) + ":");
                    // The child manager dumps recursively with two extra spaces of indent.
                    FragmentInternals.mChildFragmentManager(f).dump(innerPrefix + "  ", fd, writer, args);
                }
            }
        }
        final int count = ((ArrayList) fragments).size();
        if (count > 0) {
            writer.print(prefix);
            writer.println("Added Fragments:");
            for (int i = 0; i < count; i++) {
                Fragment f = (Fragment) ((ArrayList) fragments).get(i);
                writer.print(prefix);
                writer.print("  #");
                writer.print(i);
                writer.print(": ");
                writer.println(f.toString());
            }
        }
    }

    /**
     * Returns null both when who is unknown and when it maps to a null placeholder left by
     * removeActive.
     */
    public Fragment findActiveFragment(String who) {
        Object obj = ((HashMap) active).get(who);
        return obj != null ? FragmentInternals.getFragment(obj) : null;
    }

    /**
     * Checks each non-null active state: a fragment whose who matches is returned, otherwise its
     * child manager is searched recursively. The first non-null hit in map iteration order wins,
     * and null is returned when nothing matches.
     */
    public Fragment findFragmentByWho(String who) {
        for (Object state : ((HashMap) active).values()) {
            if (state != null) {
                Fragment f = FragmentInternals.getFragment(state);
                if (!who.equals(FragmentInternals.mWho(f))) {
                    f = FragmentInternals.findFragmentByWho(FragmentInternals.mChildFragmentManager(f), who);
                }
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Nulls are kept in place of placeholders, so the result has one entry per key of the active
     * map.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (Object obj : ((HashMap) active).values()) {
            fragments.add(obj != null ? FragmentInternals.getFragment(obj) : null);
        }
        return fragments;
    }

    public void addActive(Object state) {
        Fragment f = FragmentInternals.getFragment(state);
        String fwho = FragmentInternals.mWho(f);
        // When a non-null state is already stored under this who, the call does nothing; a null
        // placeholder is replaced.
        if (((HashMap) active).get(fwho) != null) {
            return;
        }

        ((HashMap) this.active).put(FragmentInternals.mWho(f), state);
        // Logs at verbose level only when fragment logging at level 2 is on.
        if (FragmentInternals.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + f);
        }
    }

    public void removeActive(Object state) {
        Fragment f = FragmentInternals.getFragment(state);
        if (f.getRetainInstance()) {
            FragmentInternals.removeRetainedFragment(graph, f);
        }
        // The key is kept with a null value rather than removed, so getActiveFragments still
        // reports it until clearInactive. Nothing is logged when the previous value was already
        // null or absent.
        if (((HashMap) active).put(FragmentInternals.mWho(f), null) == null) {
            return;
        }
        if (FragmentInternals.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + f);
        }
    }

    /**
     * Summarizes an exception as its message, class name and trimmed stack trace, then recurses on
     * the cause. This gives one linked summary per throwable in the cause chain.
     */
    public FragmentStore(Throwable ex, StackTraceTrimmingStrategy trimmer) {
        this.fragments = ex.getLocalizedMessage();
        this.active = ex.getClass().getName();
        this.lookup = trimmer.getTrimmedStackTrace(ex.getStackTrace());
        this.graph = ex.getCause() != null ? new FragmentStore(ex.getCause(), trimmer) : null;
    }

    /**
     * Creates a scope with empty local and skip-name maps, chained to parent (null for the root)
     * and using evaluator to run values.
     */
    public FragmentStore(FragmentStore parent, Evaluator evaluator) {
        this.lookup = new HashMap<>();
        this.graph = new HashMap<>();
        this.fragments = parent;
        this.active = evaluator;
    }

    /**
     * Kind 2 only. A fragment already in the list throws IllegalStateException. Otherwise it is
     * appended under the list's lock, the same lock getFragments and removeFragment use, and then
     * marked added.
     */
    public void addFragment(Fragment fragment) {
        if (((ArrayList) fragments).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }

        synchronized (((ArrayList) fragments)) {
            ((ArrayList) fragments).add(fragment);
        }
        FragmentInternals.setAdded(fragment, true);
    }

    /**
     * Drops every key whose state is a null placeholder, leaving only live states.
     */
    public void clearInactive() {
        ((HashMap) active).values().removeAll(Collections.singleton(null));
    }

    /**
     * Like getActiveFragments, but skips null placeholders and returns the raw states.
     */
    public List<Object> getActiveStates() {
        ArrayList<Object> f = new ArrayList<>();
        for (Object obj : ((HashMap) active).values()) {
            if (obj != null) {
                f.add(obj);
            }
        }
        return f;
    }

    /**
     * Kind 1 only. Pops a list from the pool, or creates one when the pool is empty; each list
     * should be handed back through releaseList.
     */
    public ArrayList getRecycledList() {
        ArrayList baseArrayList = (ArrayList) ((ObjectPool) fragments).acquire();

        if (baseArrayList == null) {
            return new ArrayList();
        }
        return baseArrayList;
    }

    public Object getActiveState(String who) {
        return ((HashMap) active).get(who);
    }

    public List<Fragment> getFragments() {
        // An empty list returns a shared immutable empty list. Otherwise it returns a snapshot
        // copy taken under the lock, so callers can iterate while fragments are added or removed.
        if (((ArrayList) fragments).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) fragments)) {
            return new ArrayList<>((ArrayList) fragments);
        }
    }

    /**
     * Clears the list before pooling so the next caller gets an empty one. Releasing the same list
     * twice throws, because this pool checks for duplicates, and once ten lists are pooled further
     * ones are dropped.
     */
    public void releaseList(ArrayList list) {
        list.clear();
        ((ObjectPool) fragments).release(list);
    }

    public void removeFragment(Fragment fragment) {
        synchronized (((ArrayList) fragments)) {
            ((ArrayList) fragments).remove(fragment);
        }
        FragmentInternals.setAdded(fragment, false);
    }

    /**
     * A null state removes the entry. Either way, the previous state for who, or null, is
     * returned.
     */
    public Parcelable setSavedState(String who, Parcelable state) {
        return (Parcelable) (state != null ? ((HashMap) lookup).put(who, state) : ((HashMap) lookup).remove(who));
    }

    /**
     * The child shares this scope's evaluator and falls back to this scope for names it does not
     * define.
     */
    public FragmentStore createChild() {
        return new FragmentStore(this, (Evaluator) active);
    }

    public t2.m_2 resolveValue(t2.m_2 value) {
        return ((Evaluator) this.active).evaluate(this, value);
    }

    /**
     * Evaluates each argument in the order given by the index iterator and stops at the first
     * result that is an e_2, returning it. Otherwise it returns the last result, or m_2.e_4 when
     * there are no indices.
     */
    public t2.m_2 resolveValues(com.google.android.gms.internal.measurement.a_2 functionCall) {
        t2.m_2 result = t2.m_2.e_4;
        Iterator<Integer> indices = functionCall.s();
        while (indices.hasNext()) {
            int i = indices.next().intValue();
            result = ((Evaluator) this.active).evaluate(this, functionCall.q(i));
            if (result instanceof e_2) {
                return result;
            }
        }
        return result;
    }

    /**
     * Walks up the parent chain until a scope has the name. If no scope has it, the root throws
     * IllegalArgumentException, for example "x is not defined" for x.
     */
    public t2.m_2 lookupValue(String variable) {
        if (((Map) this.lookup).containsKey(variable)) {
            return (t2.m_2) ((Map) this.lookup).get(variable);
        }

        FragmentStore fs = (FragmentStore) this.fragments;

        if (fs == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", variable));
        }
        return fs.lookupValue(variable);
    }

    /**
     * Writes only in this scope, never a parent; a null value removes the local entry.
     */
    public void setLocalValue(String variable, t2.m_2 value) {
        if (((Map) this.graph).containsKey(variable)) {
            // Set calls on names in this map are ignored.
            return;
        }

        if (value == null) {
            ((Map) this.lookup).remove(variable);
        } else {
            ((Map) this.lookup).put(variable, value);
        }
    }

    /**
     * For example, if the parent defines x and this scope does not, assigning x updates the
     * parent; if neither defines it, x becomes local here.
     */
    public void assignValue(String variable, t2.m_2 value) {
        // Local variables are prioritized in the current scope.
        if (((Map) this.lookup).containsKey(variable) || this.fragments == null || !((FragmentStore) this.fragments).isDefined(variable)) {

            if (((Map) this.graph).containsKey(variable)) {
                // Set calls on names in this map are ignored.
                return;
            }

            if (value == null) {
                ((Map) this.lookup).remove(variable);
            } else {
                ((Map) this.lookup).put(variable, value);
            }
        } else {
            // Defined in a parent scope: assign it there.
            ((FragmentStore) this.fragments).assignValue(variable, value);
        }
    }

    /**
     * Checks keys, not values, first in this scope and then in each parent in turn; the root with
     * no entry returns false.
     */
    public boolean isDefined(String variable) {
        // Check the current scope
        if (((Map) this.lookup).containsKey(variable)) {
            return true;
        }

        if (this.fragments != null) {
            // Check next parent scope.
            return ((FragmentStore) this.fragments).isDefined(variable);
        }

        return false;
    }
}
