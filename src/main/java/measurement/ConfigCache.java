package measurement;

import java.util.LinkedHashMap;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;

import t2.j0_2;
import t2.u9;
import measurement.c4_2;
import measurement.w2_2;

public final class ConfigCache extends LruCache
{
    public final c4_2 owner;

    /**
     * Returns null when the w2_2.q0 flag is off or owner.p rejects appId.
     */
    @Override
    public final Object
    create(Object obj)
    {
        String appId = (String)obj;
        Preconditions.checkNotEmpty(appId);
        // Runs owner.j() before any lookup, then checks appId again.
        c4_2 owner = this.owner;
        owner.j();
        Preconditions.checkNotEmpty(appId);
        u9.c();
        if (owner.a_5.g.v(null, w2_2.q0) && owner.p(appId))
        {
            // A stored non-null value goes through y; a missing or null entry falls back to x.
            if (owner.g.containsKey(appId) && owner.g.get(appId) != null)
                owner.y(appId, owner.g.get(appId));
            else
                owner.x(appId);
            LruCache<String, j0_2> cache = owner.i;
            LinkedHashMap<String, j0_2> snapshot;
            // Look up in a copy of the cache map taken under its lock
            synchronized (cache)
            {
                // The copy lets get run without holding the cache lock.
                snapshot = new LinkedHashMap<>(cache.snapshot());
            }
            return snapshot.get(appId);
        }
        return null;
    }

    public ConfigCache(c4_2 owner)
    {
        super(20);
        this.owner = owner;
    }
}
