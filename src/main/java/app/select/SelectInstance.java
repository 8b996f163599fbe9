package app.select;

import kotlin.coroutines.Continuation;

/**
 * Callbacks that a select exposes to its clauses: completion, failure, selection state, and two
 * try-select entry points.
 * Their arguments were kotlinx.coroutines AtomicDesc and LockFreeLinkedListNode.PrepareOp, which
 * the served kotlinx.coroutines (1.10) no longer has, so they are typed Object.
 */
public interface SelectInstance<R> {

    Continuation<R> getCompletion();

    void resumeWithException(Throwable exception);

    boolean isSelected();

    Object performTrySelect(Object details);

    Object trySelectClause(Object clauseRegistration);

}
