/*
 * Maps a small number to a preference key name, and runs handed-on objects that are Runnables.
 */
package androidx.activity;

/**
 * The app's preference-key helper: key names the keys, run runs what the main-thread handler hands
 * on.
 */
public final class PreferenceKeys {
    /**
     * 1 gives the saved-years key and 3 the mood-keys key; any other number, such as 4, gives the
     * legend switch key.
     */
    public static String key(int i) {
        switch (i) {
            case 1:
                return "SAVED_YEARS";
            case 3:
                return "MOOD_KEYS";
            default:
                return "SHOW_LEGEND";
        }
    }

    /**
     * Anything that is not a Runnable, null included, is ignored.
     */
    public static void run(Object obj) {
        if (obj instanceof Runnable) {
            ((Runnable) obj).run();
        }
    }
}
