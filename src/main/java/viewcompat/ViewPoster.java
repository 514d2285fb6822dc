/*
 * Static pass-through to View.postOnAnimation; the action runs later on the UI thread.
 */
package viewcompat;

import android.view.View;

/**
 * Runs work on a view's next animation frame.
 */
public final class ViewPoster {

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
