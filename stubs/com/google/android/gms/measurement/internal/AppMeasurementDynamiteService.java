package com.google.android.gms.measurement.internal;

/**
 * Stand-in (play-services-measurement is not served): the measurement service, of which
 * measurement/EventListenerBridge.java reads the central measurement object a.
 */
public class AppMeasurementDynamiteService {
    public d_2 a;
}
