package measurement;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the supplier of a flag's value (the measurement/*Supplier.java classes).
 */
public interface u2_2 {
    Object a();
}
