package t2;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the binder interface of an app's event listener, as measurement/EventListenerBridge.java calls it.
 */
public interface s0_2 {
    /** Hands on one event: origin, name, parameters, time stamp. */
    void m(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
