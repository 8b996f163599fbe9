package measurement;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the user attribute parcel of measurement/MeasurementService.java. Only its type is used.
 */
public final class w6_2 {
}
