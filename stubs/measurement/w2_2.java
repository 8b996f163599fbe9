package measurement;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the registry of flags, of which measurement/* use two.
 */
public final class w2_2 {
    public static final v2_2 b = new v2_2();
    public static final v2_2 q0 = new v2_2();
}
