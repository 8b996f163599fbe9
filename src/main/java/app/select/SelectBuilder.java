package app.select;

import d7.p_2;
import x6.d_2;

public interface SelectBuilder<Q>{

    /**
     * Registers a clause with the given select instance; the block is typed against Q and a d_2 of
     * the result R.
     */
    public <R> void registerClause(SelectInstance<? super R> selectInstance,
                                   p_2<? super Q, ? super d_2<? super R>, ?> block);

}
