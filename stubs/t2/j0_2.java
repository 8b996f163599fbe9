package t2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the per-app interpreter runtime that measurement/ConfigCache.java caches. Only its type is used.
 */
public interface j0_2 {
}
