/*
 * Routes callback messages to the loggers of its owner, which is an i5_2 or a c4_2 depending on
 * the constructor used. a only works with an i5_2 owner and b only with a c4_2 owner, so calling
 * the other method fails with ClassCastException.
 */
package measurement;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

import measurement.c4_2;
import measurement.g3_2;
import measurement.i5_2;
import measurement.z6_2;

public final class LogLevelMessageHandler implements z6_2
{
    public final Object owner;

    @Override
    public final void
    a(String origin, String name, Bundle params)
    {
        // TextUtils.isEmpty treats null as empty, so null origin also logs the params as _err with
        // origin auto.
        if (!TextUtils.isEmpty(origin))
        {
            Objects.requireNonNull((i5_2)this.owner);
            com.google.android.gms.measurement.internal.d_2.j();
            throw null;
        }
        ((i5_2)this.owner).n("auto", "_err", params);
    }

    public final void
    b(int level, String message, List<String> args, boolean showInDeveloper, boolean showDebug)
    {
        g3_2 logger;
        com.google.android.gms.measurement.internal.b_2 log;

        // level is shifted down by one. Level 1 goes to m, 2 to the f/g/h group, 4 to n, and 5 to
        // the i/j/k group; 3, anything below 1 or anything above 5 goes to l.
        switch (level - 1)
        {
            case 4:
                log = ((c4_2)this.owner).a_5.f();

                // showInDeveloper takes precedence over showDebug; for example, level 5 with
                // showInDeveloper false and showDebug true picks i.
                if (showInDeveloper)
                    logger = log.j;
                else if (!showDebug)
                    logger = log.k;
                else
                    logger = log.i;
                break;

            case 3:
                logger = ((c4_2)this.owner).a_5.f().n;
                break;

            case 1:
                log = ((c4_2)this.owner).a_5.f();
                // Same precedence as level 5: g when showInDeveloper is set, h when showDebug is
                // off, otherwise f.
                if (showInDeveloper)
                    logger = log.g;
                else if (!showDebug)
                    logger = log.h;
                else
                    logger = log.f;
                break;

            case 0:
                logger = ((c4_2)this.owner).a_5.f().m;
                break;

            default:
                logger = ((c4_2)this.owner).a_5.f().l;
                break;
        }

        // One to three args are passed through; zero or more than three log only message and drop the
        // args.
        switch (args.size())
        {
            case 1:
                logger.b(message, args.get(0));
                return;

            case 2:
                logger.c(message, args.get(0), args.get(1));
                return;

            case 3:
                logger.d(message, args.get(0), args.get(1), args.get(2));
                return;
        }

        logger.a(message);
    }

    public LogLevelMessageHandler(i5_2 owner)
    {
        this.owner = owner;
    }

    public LogLevelMessageHandler(c4_2 owner)
    {
        this.owner = owner;
    }
}
