/*
 * A singleton u2_2 whose a() reads w2_2.b and then returns u7_2.o.a().y() converted to int and
 * boxed as an Integer.
 */
package measurement;

import t2.u7_2;
import measurement.u2_2;
import measurement.v2_2;
import measurement.w2_2;

public final class U7FlagYSupplier implements u2_2
{
    public static final U7FlagYSupplier INSTANCE = new U7FlagYSupplier();

    @Override
    public final Object
    a()
    {
        v2_2 v2 = w2_2.b;
        return (int)u7_2.o.a().y();
    }
}
