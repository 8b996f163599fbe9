package measurement;

import android.os.Bundle;

import measurement.i5_2;

/**
 * Holds every argument so r runs later with the values captured at construction.
 */
public final class MeasurementEventTask implements Runnable
{
    public final i5_2 service;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean isRealtime;
    public final boolean isSystemEvent;
    public final boolean isApiCall;
    public final String source;

    public MeasurementEventTask(i5_2 service, String s, String s2, long l, Bundle bundle, boolean z, boolean z2, boolean z3, String str)
    {
        this.service = service;
        this.name = s;
        this.origin = s2;
        this.timestamp = l;
        // The Bundle is stored by reference, so changes made before run() reach r.
        this.params = bundle;
        this.isRealtime = z;
        this.isSystemEvent = z2;
        this.isApiCall = z3;
        this.source = str;
    }

    @Override
    public final void run()
    {
        this.service.r(this.name, this.origin, this.timestamp, this.params, this.isRealtime, this.isSystemEvent, this.isApiCall, this.source);
    }
}
