package app.select;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SelectBuilder<Q>{

    /**
     * Registers a clause with the given select instance; the block is typed against Q and a Continuation of
     * the result R.
     */
    public <R> void registerClause(SelectInstance<? super R> selectInstance,
                                   Function2<? super Q, ? super Continuation<? super R>, ?> block);

}
