/*
 * A stateless singleton implementing u2_2; a() returns p8_2.o.a().c() only after the read above it
 * has initialised w2_2.
 */
package measurement;

import t2.p8_2;
import measurement.u2_2;
import measurement.v2_2;
import measurement.w2_2;

public final class P8FlagCSupplier implements u2_2
{
    public static final P8FlagCSupplier INSTANCE = new P8FlagCSupplier();

    @Override
    public final Object
    a()
    {
        // Reading w2_2.b forces that class to initialise before the call.
        v2_2 v2 = w2_2.b;
        return p8_2.o.a().c();
    }
}
