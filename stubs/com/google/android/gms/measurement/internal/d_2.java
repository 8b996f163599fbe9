package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

import measurement.v2_2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the central measurement object, with the parts that measurement/* reach through it.
 */
public abstract class d_2 {
    /** The remote configuration. */
    public Config g;

    /** The logger. */
    public abstract b_2 f();

    /** The service client. */
    public abstract Client y();

    /** The persisted settings. */
    public abstract Settings t();

    /**
     * Its work is not known: the decompiler kept only the call. The one caller
     * (measurement/LogLevelMessageHandler.java) throws right after it.
     */
    public static void j() {
    }

    public interface Config {
        /** Whether flag is on for the app appId (null: for every app). */
        boolean v(String appId, v2_2 flag);
    }

    public interface Client {
        /** Resets the client's state; result receives the outcome. */
        void z(AtomicReference<?> result);
    }

    public abstract static class Settings {
        /** The session timeout, in milliseconds. */
        public PersistedLong j;
    }

    public interface PersistedLong {
        /** Stores value. */
        void b(long value);
    }
}
