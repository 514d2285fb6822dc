/*
 * A frame holding one plain child view as the icon, plus a badge field.
 */
package navigation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import badge.AnchoredBadge;
import listeners.LayoutChangeDispatcher;

/**
 * A navigation item: an icon that a badge follows.
 */
public class NavItemView extends FrameLayout {

    public final View icon;
    public AnchoredBadge badge;

    public NavItemView(Context context) {
        super(context);
        icon = new View(context);
        addView(icon);
        // Layout changes of the icon are reported to LayoutChangeDispatcher with kind 2 and this
        // item.
        icon.addOnLayoutChangeListener(new LayoutChangeDispatcher(2, this));
    }
}
