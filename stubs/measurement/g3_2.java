package measurement;

import android.util.Log;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the logger of one level. It writes each message with its arguments to the Android log at its
 * priority.
 */
public class g3_2 {
    public final int priority;
    public final String tag;

    public g3_2(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void a(String message) {
        Log.println(priority, tag, message);
    }

    public void b(String message, Object arg) {
        Log.println(priority, tag, message + ": " + arg);
    }

    public void c(String message, Object arg, Object arg2) {
        Log.println(priority, tag, message + ": " + arg + ", " + arg2);
    }

    public void d(String message, Object arg, Object arg2, Object arg3) {
        Log.println(priority, tag, message + ": " + arg + ", " + arg2 + ", " + arg3);
    }
}
