package app.select;

import app.coroutines.b_2;
import app.coroutines.j_2;
import x6.d_2;

/**
 * Callbacks that a select exposes to its clauses: completion, failure, selection state, and two
 * try-select entry points.
 */
public interface SelectInstance<R> {

    d_2<R> getCompletion();

    void resumeWithException(Throwable t);

    boolean isSelected();

    Object performTrySelect(b_2 details);

    Object trySelectClause(j_2.c_2 clauseRegistration);

}
