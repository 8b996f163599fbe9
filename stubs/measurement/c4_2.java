package measurement;

import androidx.collection.LruCache;

import java.util.Map;

import com.google.android.gms.measurement.internal.d_2;

import t2.j0_2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the store of the apps' remote configurations, which owns measurement/ConfigCache.java.
 */
public abstract class c4_2 {
    /** The central measurement object. */
    public d_2 a_5;
    /** The configuration of each app, by app id. */
    public Map<String, Object> g;
    /** The interpreter of each app, by app id. */
    public LruCache<String, j0_2> i;

    /** Checks that it runs on the measurement worker thread. */
    public abstract void j();

    /** Whether the app appId has a configuration to run. */
    public abstract boolean p(String appId);

    /** Loads the configuration of appId. */
    public abstract void x(String appId);

    /** Takes config as the configuration of appId. */
    public abstract void y(String appId, Object config);
}
