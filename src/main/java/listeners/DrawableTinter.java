/*
 * Turns a TintState into a colour filter on a drawable for the given state set.
 */
package listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Applies a TintState to a drawable as a colour filter for the given drawable state. */
public final class DrawableTinter {
    public static void tint(Drawable drawable, TintState tint, int[] state) {
        // With neither flag set, any existing filter is cleared.
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.hasTintList ? tint.tintList : null;
        // A mode that is not flagged falls back to SRC_IN. A flagged mode with no list still sets
        // a null filter.
        PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(list == null || mode == null ? null
                : new PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
    }
}
