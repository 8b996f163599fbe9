package com.google.android.gms.measurement.internal;

import measurement.g3_2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * the measurement logger: one logger per level. f, g, h and i, j, k are two groups of three (the
 * plain, developer and debug variants: measurement/LogLevelMessageHandler.java picks one); l, m and n
 * are single levels.
 */
public class b_2 {
    public g3_2 f;
    public g3_2 g;
    public g3_2 h;
    public g3_2 i;
    public g3_2 j;
    public g3_2 k;
    public g3_2 l;
    public g3_2 m;
    public g3_2 n;
}
