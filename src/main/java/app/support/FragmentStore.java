package app.support;

import a1.n_2;
import a1.q_2;
import a1.s_2;

import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.widget.m_2;
import androidx.collection.d_2;
import androidx.constraintlayout.core.SolverVariable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k.f_2;

import t2.e_2;

/**
 * Every slot is an Object whose type depends on the constructor used; each method casts the slots
 * it needs, so calling a method meant for another setup throws ClassCastException.
 */
public class FragmentStore {
    public Object lookup;
    public Object graph;
    public Object active;
    public Object fragments;

    // Each kind sets up the four slots for a different use.
    public FragmentStore(int kind) {
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.fragments = new ObjectPool<>(256, 0);
                    this.active = new ObjectPool<>(256, 0);
                    this.lookup = new ObjectPool<>(256, 0);
                    this.graph = new SolverVariable[32];
                    return;
                }
                this.fragments = new androidx.collection.a_2<>();
                this.active = new SparseArray<>();
                this.lookup = new androidx.collection.b_2<>();
                this.graph = new androidx.collection.a_2<>();
                return;
            }
            // Kind 2 leaves graph unset; the fragment-list, active-map and saved-state methods
            // expect this layout.
            this.fragments = new ArrayList<>();
            this.active = new HashMap<>();
            this.lookup = new HashMap<>();
            return;
        }
        // Kind 1 backs addNode, visit and the recycled-list methods; the pool keeps at most 10
        // lists.
        this.fragments = new ObjectPool<>(10, 1);
        this.active = new d_2<>();
        this.lookup = new ArrayList<>();
        this.graph = new HashSet<>();
    }

    // Add a new vertex to the graph.
    public void addNode(Object node) {
        // Only absent nodes are inserted, so an existing node keeps its neighbor list instead of
        // being reset to null.
        boolean found = ((d_2) active).f(node) >= 0;
        if (!found) {
            ((d_2) active).put(node, null);
        }
    }

    /**
     * Depth-first topological visit: list collects finished nodes, set holds the nodes on the
     * current path. Neighbors enter list before the node, so for a -> b -> c visiting a yields [c,
     * b, a]. Recursion depth grows with path length.
     */
    public void visit(Object node, ArrayList list, HashSet set) {
        // Already finished through another path; skipping keeps each node in list once.
        if (list.contains(node)) {
            return;
        }
        // Reaching a node still on the current path means the graph loops back on itself.
        if (set.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(node);
        ArrayList neighbors = (ArrayList) ((d_2) active).getOrDefault(node, null);
        if (neighbors != null) {
            for (int i = 0; i < neighbors.size(); i++) {
                visit(neighbors.get(i), list, set);
            }
        }
        // The node leaves the path before being finished, so a later visit from another branch is
        // not taken for a cycle.
        set.remove(node);
        list.add(node);
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        String innerPrefix = f_2.a(prefix, "    ");
        if (!((HashMap) active).isEmpty()) {
            writer.print(prefix);
            writer.println("Active Fragments:");
            for (Object obj : ((HashMap) active).values()) {
                writer.print(prefix);
                // Null values are inactive placeholders left by removeActive.
                if (obj == null) {
                    writer.println("null");
                } else {
                    l_2 ms = (l_2) obj;
                    Fragment f = ms.c;
                    writer.println(f);
                    writer.print(innerPrefix);
                    writer.print("mFragmentId=#");
                    writer.print(Integer.toHexString(f.I));
                    writer.print(" mContainerId=#");
                    writer.print(Integer.toHexString(f.J));
                    writer.print(" mTag=");
                    writer.println(f.K);
                    writer.print(innerPrefix);
                    writer.print("mState=");
                    writer.print(f.n);
                    writer.print(" mWho=");
                    writer.print(f.r);
                    writer.print(" mBackStackNesting=");
                    writer.println(f.D);
                    writer.print(innerPrefix);
                    writer.print("mAdded=");
                    writer.print(f.x);
                    writer.print(" mRemoving=");
                    writer.print(f.y);
                    writer.print(" mFromLayout=");
                    writer.print(f.z);
                    writer.print(" mInLayout=");
                    writer.println(f.A);
                    writer.print(innerPrefix);
                    writer.print("mHidden=");
                    writer.print(f.L);
                    writer.print(" mDetached=");
                    writer.print(f.M);
                    writer.print(" mMenuVisible=");
                    writer.print(f.O);
                    writer.print(" mHasMenu=");
                    writer.println(false);
                    writer.print(innerPrefix);
                    writer.print("mRetainInstance=");
                    writer.print(f.N);
                    writer.print(" mUserVisibleHint=");
                    writer.println(f.T);
                    if (f.E != null) {
                        writer.print(innerPrefix);
                        writer.print("mFragmentManager=");
                        writer.println(f.E);
                    }
                    if (f.F != null) {
                        writer.print(innerPrefix);
                        writer.print("mHost=");
                        writer.println(f.F);
                    }
                    if (f.H != null) {
                        writer.print(innerPrefix);
                        writer.print("mParentFragment=");
                        writer.println(f.H);
                    }
                    if (f.s != null) {
                        writer.print(innerPrefix);
                        writer.print("mArguments=");
                        writer.println(f.s);
                    }
                    if (f.o != null) {
                        writer.print(innerPrefix);
                        writer.print("mSavedFragmentState=");
                        writer.println(f.o);
                    }
                    if (f.p != null) {
                        writer.print(innerPrefix);
                        writer.print("mSavedViewState=");
                        writer.println(f.p);
                    }
                    if (f.q != null) {
                        writer.print(innerPrefix);
                        writer.print("mSavedViewRegistryState=");
                        writer.println(f.q);
                    }
                    // Fall back to looking the target up through the fragment's manager.
                    Fragment target = f.t;
                    if (target == null && f.E != null && f.u != null) {
                        target = f.E.D(f.u);
                    }
                    // Nothing is printed when no target is found either way.
                    if (target != null) {
                        writer.print(innerPrefix);
                        writer.print("mTarget=");
                        writer.print(target);
                        writer.print(" mTargetRequestCode=");
                        writer.println(f.v);
                    }
                    writer.print(innerPrefix);
                    writer.print("mPopDirection=");
                    Fragment.b_2 animationInfo = f.U;
                    // A missing animation info object prints false rather than failing.
                    writer.println(animationInfo == null ? false : animationInfo.a);
                    // Only non-zero animation values are printed.
                    if (f.j() != 0) {
                        writer.print(innerPrefix);
                        writer.print("getEnterAnim=");
                        writer.println(f.j());
                    }
                    if (f.m() != 0) {
                        writer.print(innerPrefix);
                        writer.print("getExitAnim=");
                        writer.println(f.m());
                    }
                    if (f.q() != 0) {
                        writer.print(innerPrefix);
                        writer.print("getPopEnterAnim=");
                        writer.println(f.q());
                    }
                    if (f.r() != 0) {
                        writer.print(innerPrefix);
                        writer.print("getPopExitAnim=");
                        writer.println(f.r());
                    }
                    if (f.Q != null) {
                        writer.print(innerPrefix);
                        writer.print("mContainer=");
                        writer.println(f.Q);
                    }
                    if (f.R != null) {
                        writer.print(innerPrefix);
                        writer.print("mView=");
                        writer.println(f.R);
                    }
                    if (f.h() != null) {
                        f1.a_2.b(f).a(innerPrefix, fd, writer, args);
                    }
                    writer.print(innerPrefix);
                    writer.println("Child " + f.G + ":");
                    f.G.w(f_2.a(innerPrefix, "  "), fd, writer, args);
                }
            }
        }
        // Added fragments are listed by position, in list order.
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
     * Null both when who is unknown and when it maps to an inactive null placeholder.
     */
    public Fragment findActiveFragment(String who) {
        Object obj = ((HashMap) active).get(who);
        return obj != null ? ((l_2) obj).c : null;
    }

    /**
     * Searches this store's active fragments and, for each one that does not match, the
     * FragmentStore reached from it, depth first; the first match wins and null placeholders are
     * skipped.
     */
    public Fragment findFragmentByWho(String who) {
        for (Object ms0 : ((HashMap) active).values()) {
            if (ms0 != null) {
                Fragment f = ((l_2) ms0).c;
                if (!who.equals(f.r)) {
                    f = f.G.c.findFragmentByWho(who);
                }
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Null placeholders stay in the result as null, so its size equals the map size.
        for (Object obj : ((HashMap) active).values()) {
            fragments.add(obj != null ? ((l_2) obj).c : null);
        }
        return fragments;
    }

    public void addActive(l_2 state) {
        Fragment f = state.c;
        String fwho = f.r;
        // A non-null state for this who is never replaced; a null placeholder is.
        if (((HashMap) active).get(fwho) != null) {
            return;
        }

        ((HashMap) this.active).put(f.r, state);
        if (n_2.K(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + f);
        }
    }

    public void removeActive(l_2 state) {
        Fragment f = state.c;
        if (f.N) {
            ((q_2) graph).f(f);
        }
        // The key is kept with a null value rather than removed; clearInactive drops such entries
        // later. Logging happens only when a state was actually present.
        if (((HashMap) active).put(f.r, null) == null) {
            return;
        }
        if (n_2.K(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + f);
        }
    }

    /**
     * Mirrors the cause chain: message (may be null), class name, the stack trace passed through
     * trimmer, then the cause's store in graph, or null at the end.
     */
    public FragmentStore(Throwable ex, e5.c_2 trimmer) {
        this.fragments = ex.getLocalizedMessage();
        this.active = ex.getClass().getName();
        this.lookup = trimmer.a(ex.getStackTrace());
        this.graph = ex.getCause() != null ? new FragmentStore(ex.getCause(), trimmer) : null;
    }

    /**
     * Scope setup: fragments is the parent scope, null at the root; lookup holds local variables,
     * graph names whose assignments are ignored, and active the evaluator shared with child
     * scopes.
     */
    public FragmentStore(FragmentStore parent, m_2 evaluator) {
        this.lookup = new HashMap<>();
        this.graph = new HashMap<>();
        this.fragments = parent;
        this.active = evaluator;
    }

    public void addFragment(Fragment fragment) {
        if (((ArrayList) fragments).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }

        // Writers lock the list so getFragments can copy it consistently.
        synchronized (((ArrayList) fragments)) {
            ((ArrayList) fragments).add(fragment);
        }
        fragment.x = true;
    }

    /**
     * Drops every entry whose state was nulled by removeActive.
     */
    public void clearInactive() {
        ((HashMap) active).values().removeAll(Collections.singleton(null));
    }

    public List<l_2> getActiveStates() {
        ArrayList<l_2> f = new ArrayList<>();
        for (Object obj : ((HashMap) active).values()) {
            if (obj != null) {
                f.add((l_2) obj);
            }
        }
        return f;
    }

    public ArrayList getRecycledList() {
        // An empty pool yields null, so a fresh list is created instead.
        ArrayList baseArrayList = (ArrayList) ((ObjectPool) fragments).acquire();

        if (baseArrayList == null) {
            return new ArrayList();
        }
        return baseArrayList;
    }

    public l_2 getActiveState(String who) {
        return (l_2) ((HashMap) active).get(who);
    }

    public List<Fragment> getFragments() {
        // The empty case returns a shared immutable list; callers must not add to it.
        if (((ArrayList) fragments).isEmpty()) {
            return Collections.emptyList();
        }
        // A copy is returned so callers can iterate while fragments are added or removed.
        synchronized (((ArrayList) fragments)) {
            return new ArrayList<>((ArrayList) fragments);
        }
    }

    public void releaseList(ArrayList list) {
        // Cleared first so the next getRecycledList caller gets an empty list. If the pool is full
        // the list is not kept; releasing a list twice throws.
        list.clear();
        ((ObjectPool) fragments).release(list);
    }

    public void removeFragment(Fragment fragment) {
        synchronized (((ArrayList) fragments)) {
            ((ArrayList) fragments).remove(fragment);
        }
        fragment.x = false;
    }

    public s_2 setSavedState(String who, s_2 state) {
        // A null state removes the entry; either way the previous state for who, or null, is
        // returned.
        return (s_2) (state != null ? ((HashMap) lookup).put(who, state) : ((HashMap) lookup).remove(who));
    }

    public FragmentStore createChild() {
        // The child shares this scope's evaluator and resolves unknown names through this scope.
        return new FragmentStore(this, (m_2) active);
    }

    public t2.m_2 resolveValue(t2.m_2 value) {
        return ((m_2) this.active).q(this, value);
    }

    /**
     * Evaluates each argument in index order and returns the last result; an e_2 result stops
     * evaluation early and is returned as is. With no arguments the result is t2.m_2.e_4.
     */
    public t2.m_2 resolveValues(com.google.android.gms.internal.measurement.a_2 functionCall) {
        t2.m_2 result = t2.m_2.e_4;
        Iterator<Integer> indices = functionCall.s();
        while (indices.hasNext()) {
            int i = indices.next().intValue();
            result = ((m_2) this.active).q(this, functionCall.q(i));
            if (result instanceof e_2) {
                return result;
            }
        }
        return result;
    }

    public t2.m_2 lookupValue(String variable) {
        // Walks outward scope by scope; the nearest scope defining the name wins.
        if (((Map) this.lookup).containsKey(variable)) {
            return (t2.m_2) ((Map) this.lookup).get(variable);
        }

        FragmentStore fs = (FragmentStore) this.fragments;

        if (fs == null) {
            // E.g. looking up "x" with no scope defining it throws "x is not defined".
            throw new IllegalArgumentException(String.format("%s is not defined", variable));
        }
        return fs.lookupValue(variable);
    }

    public void setLocalValue(String variable, t2.m_2 value) {
        if (((Map) this.graph).containsKey(variable)) {
            // Set calls on names in this map are ignored.
            return;
        }

        // A null value unbinds the name locally, so lookups fall through to parent scopes again.
        if (value == null) {
            ((Map) this.lookup).remove(variable);
        } else {
            ((Map) this.lookup).put(variable, value);
        }
    }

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
     * Only lookup maps are checked; names listed only in graph count as undefined.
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
