/*
 * Runs one of two deferred actions on an i5_2 owner with a stored time value. Kind 0 stores the
 * value through the t() object's j field and logs it as a session timeout duration. Any other kind
 * calls s(time, true) and then passes a fresh AtomicReference to z on y().
 */
package measurement;

import java.util.concurrent.atomic.AtomicReference;

import measurement.i5_2;

public final class DelayedTaskRunnable implements Runnable
{
    public final int kind;
    public final i5_2 owner;
    public final long time;

    @Override
    public final void
    run()
    {
        switch (this.kind)
        {
            default:
                i5_2 owner = this.owner;
                long l = this.time;

                owner.s(l, true);
                owner.a_5.y().z(new AtomicReference<>());
                return;
            case 0:
                owner = this.owner;
                l = this.time;

                owner.a_5.t().j.b(l);
                owner.a_5.f().m.b("Session timeout duration set", Long.valueOf(l));
                return;
        }
    }

    public DelayedTaskRunnable(i5_2 owner, long time, int kind)
    {
        this.kind = kind;

        // Both branches assign the same fields; kind only matters in run.
        switch (this.kind)
        {
            case 1:
                this.owner = owner;
                this.time = time;
                break;
            default:
                this.owner = owner;
                this.time = time;
                break;
        }
    }
}
