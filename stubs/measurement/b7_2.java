package measurement;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the parcel of the calling app's metadata of measurement/MeasurementService.java. Only its type is used.
 */
public final class b7_2 {
}
