/*
 * A singleton u2_2 whose a() reads w2_2.b and then returns m8_2.o.a().b() as an Object.
 */
package measurement;

import t2.m8_2;
import measurement.u2_2;
import measurement.v2_2;
import measurement.w2_2;

public final class M8FlagBSupplier implements u2_2
{
    public static final M8FlagBSupplier INSTANCE = new M8FlagBSupplier();

    @Override
    public final Object
    a()
    {
        v2_2 v2 = w2_2.b;
        return m8_2.o.a().b();
    }
}
