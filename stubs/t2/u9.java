package t2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * a class of feature flags; measurement/ConfigCache.java reads its flag c before it builds an
 * interpreter. o is the source of the flag values; nothing here sets it.
 */
public final class u9 {
    public static Source o;

    public static boolean c() {
        return o.a().c();
    }

    public interface Source {
        Flags a();
    }

    public interface Flags {
        boolean c();
    }
}
