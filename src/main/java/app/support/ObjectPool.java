/*
 * Fixed-capacity stack of reusable objects: release pushes onto the top, and acquire pops the most
 * recent one or returns null when empty. Mode 0 pushes without checks. Mode 1 and any other mode
 * first scan for the same instance and throw if it is already pooled.
 */
package app.support;

public class ObjectPool<T> {
    public final Object[] pool;
    public final int mode;

    public int size;

    /**
     * Both mode branches behave alike: a capacity of zero or less throws IllegalArgumentException.
     */
    public ObjectPool(int maxPoolSize, int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            } else {
                this.pool = new Object[maxPoolSize];
            }
        } else if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else {
            this.pool = new Object[maxPoolSize];
        }
    }

    /**
     * The popped slot is cleared so the pool holds no reference to an object it has handed out.
     */
    public Object acquire() {
        Object instance;
        final int lastPooledIndex;
        switch (mode) {
            case 0:
                if (this.size > 0) {
                    lastPooledIndex = this.size - 1;
                    instance = this.pool[lastPooledIndex];
                    this.pool[lastPooledIndex] = null;
                    this.size--;
                    return instance;
                }
                return null;
            case 1:
            default:
                if (this.size > 0) {
                    lastPooledIndex = this.size - 1;
                    instance = this.pool[lastPooledIndex];
                    this.pool[lastPooledIndex] = null;
                    this.size--;
                    return instance;
                }
                return null;
        }
    }

    /**
     * Returns false and keeps nothing when the pool is full. For example, with capacity 2, after
     * releasing a and b, releasing c returns false and the next acquire yields b.
     */
    public boolean release(Object instance) {
        boolean released = false;
        switch (mode) {
            case 0:
                if (this.size < this.pool.length) {
                    this.pool[this.size] = instance;
                    this.size++;
                    return true;
                }
                return false;
            case 1:
            default:
                if (isInPool((T) instance)) {
                    throw new IllegalStateException("Already in the pool!");
                }
                if (this.size < this.pool.length) {
                    this.pool[this.size] = instance;
                    this.size++;
                    released = true;
                }
                return released;
        }
    }

    /**
     * Compares by identity over the filled slots only, so an equal but distinct object is not
     * treated as pooled.
     */
    public boolean isInPool(T instance) {
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == instance) {
                return true;
            }
        }
        return false;
    }

}
