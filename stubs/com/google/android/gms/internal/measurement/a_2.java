package com.google.android.gms.internal.measurement;

import java.util.Iterator;

import t2.m_2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * an argument list of the measurement expression interpreter, as app/support/FragmentStore.java
 * evaluates it.
 */
public interface a_2 {
    /** The indices that hold an argument, in order. */
    Iterator<Integer> s();

    /** The argument at index. */
    m_2 q(int index);
}
