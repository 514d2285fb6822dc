/*
 * Animates a view to a target position with an OverScroller started in the constructor. Each
 * continueSettling call moves the view to the scroller's current point and returns false once the
 * view has settled.
 */
package drag;

import android.view.View;
import android.widget.OverScroller;

/**
 * Settles a view towards a target position, one step per continueSettling call.
 */
public class DragHelper {

    private final View view;
    private final OverScroller scroller;

    public DragHelper(View view, int finalLeft, int finalTop) {
        this.view = view;
        scroller = new OverScroller(view.getContext());
        scroller.startScroll(view.getLeft(), view.getTop(), finalLeft - view.getLeft(), finalTop - view.getTop());
    }

    public boolean continueSettling() {
        boolean settling = scroller.computeScrollOffset();
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        // The offset calls take deltas, so the current left and top are subtracted.
        view.offsetLeftAndRight(x - view.getLeft());
        view.offsetTopAndBottom(y - view.getTop());
        if (settling && x == scroller.getFinalX() && y == scroller.getFinalY()) {
            scroller.abortAnimation();
            settling = false;
        }
        return settling;
    }
}
