package measurement;

import t2.u7_2;
import measurement.u2_2;
import measurement.v2_2;
import measurement.w2_2;

public final class ServiceYIntSupplier implements u2_2
{
    public static final ServiceYIntSupplier INSTANCE = new ServiceYIntSupplier();

    @Override
    public final Object
    a()
    {
        v2_2 v2 = w2_2.b;
        return (int)u7_2.o.a().y();
    }
}
