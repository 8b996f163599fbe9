/*
 * Captures the eight arguments of one event call at construction. When run, it passes them
 * unchanged and in the same order to service.r.
 */
package measurement;

import android.os.Bundle;

import measurement.i5_2;

public final class MeasurementEventTask implements Runnable
{
    public final i5_2 service;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean isRealtime;
    public final boolean isSystemEvent;
    public final boolean isApiCall;
    public final String source;

    public MeasurementEventTask(i5_2 service, String origin, String name, long timestamp, Bundle params, boolean isRealtime, boolean isSystemEvent, boolean isApiCall, String source)
    {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.isRealtime = isRealtime;
        this.isSystemEvent = isSystemEvent;
        this.isApiCall = isApiCall;
        this.source = source;
    }

    @Override
    public final void run()
    {
        // Fields are final, so each run repeats the identical call. params is stored by reference,
        // so changes made to the Bundle before run are seen here.
        this.service.r(this.origin, this.name, this.timestamp, this.params, this.isRealtime, this.isSystemEvent, this.isApiCall, this.source);
    }
}
