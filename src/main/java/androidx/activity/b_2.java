package androidx.activity;

/**
 * The app's preference-key helper: e names the keys, b runs what the main-thread handler hands on.
 */
public final class b_2 {
    public static String e(int i) {
        switch (i) {
            case 1:
                return "SAVED_YEARS";
            case 3:
                return "MOOD_KEYS";
            default:
                return "SHOW_LEGEND";
        }
    }

    public static void b(Object obj) {
        if (obj instanceof Runnable) {
            ((Runnable) obj).run();
        }
    }
}
