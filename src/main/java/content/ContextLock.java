package content;

/**
 * The lock that guards shared context state.
 */
public final class ContextLock {
    public static final Object lock = new Object();
}
