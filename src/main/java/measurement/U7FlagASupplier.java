/*
 * A singleton u2_2 whose a() reads w2_2.b and then returns u7_2.o.a().A() as an Object.
 */
package measurement;

import t2.u7_2;
import measurement.u2_2;
import measurement.v2_2;
import measurement.w2_2;

public final class U7FlagASupplier implements u2_2
{
    public static final U7FlagASupplier INSTANCE = new U7FlagASupplier();

    @Override
    public final Object
    a()
    {
        v2_2 v2 = w2_2.b;
        return u7_2.o.a().A();
    }
}
