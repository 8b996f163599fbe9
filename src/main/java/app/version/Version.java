package app.version;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version(1, 6, 0);
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    /**
     * Components are kept as given. The constructor throws before packed is set if any component
     * is out of range.
     */
    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        // Each component must fit in 0..255, so the three bytes of packed never overlap.
        boolean z = (i >= 0 && i < 256) && i2 >= 0 && i2 < 256 && i3 >= 0 && i3 < 256;
        if (z) {
            // For example, 1.6.0 packs to 0x010600 (65536 + 1536 + 0 = 67072).
            this.packed = (i << 16) + (i2 << 8) + i3;
            return;
        }

        throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
    }


    @Override
    public int compareTo(Object obj) {
        Version version = (Version) obj;
        // Subtraction cannot overflow because packed values lie in 0..0xFFFFFF.
        return packed - version.packed;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        Version version = obj instanceof Version ? (Version) obj : null;
        // Equality and hashCode use only packed, which keeps them consistent with compareTo.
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
