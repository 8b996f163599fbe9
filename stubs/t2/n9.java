package t2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * a class of feature flags read by the measurement/*Supplier.java flag defaults. o is the source of
 * the flag values; nothing here sets it.
 */
public final class n9 {
    public static Source o;

    public interface Source {
        Flags a();
    }

    public interface Flags {
        long b();
    }
}
