/*
 * Holds tint data for DrawableTinter.
 */
package listeners;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint list and mode, each with a flag saying whether it was set. */
public final class TintState {
    public ColorStateList tintList;
    public boolean hasTintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;

    /**
     * The argument is ignored. Fields start as null and false, so tinting with a fresh state
     * clears the filter.
     */
    public TintState(int unused) {
    }
}
