/*
 * Immutable three-part version number packed into one int, which alone drives ordering, equality
 * and hashing. Each part must lie between 0 and 255, and toString prints the parts as
 * major.minor.patch.
 */
package app.version;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version(1, 6, 0);
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        boolean inRange = (major >= 0 && major < 256) && minor >= 0 && minor < 256 && patch >= 0 && patch < 256;
        if (inRange) {
            // Each part gets one byte: 1.6.0 packs to 65536 + 1536 + 0 = 67072.
            this.packed = (major << 16) + (minor << 8) + patch;
            return;
        }

        throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
    }


    @Override
    public int compareTo(Object obj) {
        Version version = (Version) obj;
        // The subtraction cannot overflow because packed values lie between 0 and 16777215. A
        // non-Version argument throws ClassCastException.
        return packed - version.packed;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        Version version = obj instanceof Version ? (Version) obj : null;
        return version != null && packed == version.packed;
    }

    @Override
    public int hashCode() {
        return packed;
    }


    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
