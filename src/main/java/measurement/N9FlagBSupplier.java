/*
 * A stateless singleton u2_2; a() returns n9.o.a().b() after the w2_2.b read has run that class's
 * initialiser.
 */
package measurement;

import t2.n9;
import measurement.u2_2;
import measurement.v2_2;
import measurement.w2_2;

public final class N9FlagBSupplier implements u2_2
{
    public static final N9FlagBSupplier INSTANCE = new N9FlagBSupplier();

    @Override
    public final Object
    a()
    {
        // Reading w2_2.b forces that class to initialise before the call.
        v2_2 v2 = w2_2.b;
        return n9.o.a().b();
    }
}
