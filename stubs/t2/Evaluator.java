package t2;

import app.support.FragmentStore;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there
 * (the decompiled code names it androidx.appcompat.widget.m_2, a class the shrinker merged): the
 * evaluator of the measurement expression interpreter, as app/support/FragmentStore.java's scopes
 * call it.
 */
public interface Evaluator {
    /** Evaluates value in scope. */
    m_2 evaluate(FragmentStore scope, m_2 value);
}
