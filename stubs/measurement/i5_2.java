package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.d_2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the event-logging front end, as measurement/* call it.
 */
public abstract class i5_2 {
    /** The central measurement object. */
    public d_2 a_5;

    /** Logs the event name from origin. */
    public abstract void n(String origin, String name, Bundle params);

    /** Logs the event name from origin at timestamp. */
    public abstract void r(String origin, String name, long timestamp, Bundle params, boolean isRealtime,
            boolean isSystemEvent, boolean isApiCall, String source);

    /** Resets the collected state at time. */
    public abstract void s(long time, boolean flag);
}
