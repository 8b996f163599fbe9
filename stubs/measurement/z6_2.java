package measurement;

import android.os.Bundle;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * an interceptor of logged events (measurement/LogLevelMessageHandler.java).
 */
public interface z6_2 {
    void a(String origin, String name, Bundle params);
}
