package measurement;

import android.os.Bundle;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * a listener of logged events (measurement/EventListenerBridge.java).
 */
public interface u4_2 {
    void a(String origin, String name, Bundle params, long timestamp);
}
