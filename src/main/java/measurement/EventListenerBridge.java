/*
 * Forwards each event callback to an s0_2 delegate. When the call throws RemoteException, it logs
 * the exception through the service's d_2 instance instead of rethrowing it.
 */
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import t2.s0_2;
import measurement.u4_2;

public final class EventListenerBridge implements u4_2
{
    public final s0_2 delegate;
    public final AppMeasurementDynamiteService service;

    @Override
    public final void
    a(String origin, String name, Bundle params, long timestamp)
    {
        try
        {
            delegate.m(origin, name, params, timestamp);
            return;
        }
        catch (RemoteException remoteException)
        {
            com.google.android.gms.measurement.internal.d_2 instance = this.service.a;
            // If the service has no instance yet, the exception is dropped without any log.
            if (instance == null)
                return;
            instance.f().i.b("Event listener threw exception", remoteException);
        }
    }

    public EventListenerBridge(AppMeasurementDynamiteService service, s0_2 delegate)
    {
        this.service = service;
        this.delegate = delegate;
    }
}
