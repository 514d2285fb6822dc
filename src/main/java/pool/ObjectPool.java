/*
 * Holds a fixed array of maxSize empty slots; a negative size throws.
 */
package pool;

/** A fixed-size pool of reusable objects. */
public final class ObjectPool {
    final Object[] pool;

    public ObjectPool(int maxSize, int second) {
        this.pool = new Object[maxSize];
    }
}
