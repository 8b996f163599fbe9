package measurement;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the conditional user property parcel of measurement/MeasurementService.java. Only its type is used.
 */
public final class b_2 {
}
