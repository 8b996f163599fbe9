/*
 * A stateless singleton implementing u2_2; a() returns u7_2.o.a().w() once the w2_2.b read has
 * forced w2_2's initialisation.
 */
package measurement;

import t2.u7_2;
import measurement.u2_2;
import measurement.v2_2;
import measurement.w2_2;

public final class U7FlagWSupplier implements u2_2
{
    public static final U7FlagWSupplier INSTANCE = new U7FlagWSupplier();

    @Override
    public final Object
    a()
    {
        // Reading w2_2.b forces that class to initialise before the call.
        v2_2 v2 = w2_2.b;
        return u7_2.o.a().w();
    }
}
