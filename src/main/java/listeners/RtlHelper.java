/*
 * Returns true only when the view's resolved layout direction is right-to-left.
 */
package listeners;

import android.view.View;

/**
 * Layout direction of a view.
 */
public final class RtlHelper {

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
