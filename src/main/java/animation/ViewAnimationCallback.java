/*
 * Declares the start, end and cancel notifications of a view animation; only cancel receives the
 * view.
 */
package animation;

import android.view.View;

/**
 * The start, end and cancel calls of a view animation.
 */
public interface ViewAnimationCallback {

    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel(View view);
}
