package measurement;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * a flag. measurement/* use flags only by identity (w2_2).
 */
public final class v2_2 {
}
