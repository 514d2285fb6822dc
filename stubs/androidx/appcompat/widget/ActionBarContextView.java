package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for AppCompat's ActionBarContextView, not served by any registry here: only the members this app calls. */
public class ActionBarContextView extends FrameLayout {

    public Object visibilityAnim;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void showBeforeAnimation(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    public static void applyFinalVisibility(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
