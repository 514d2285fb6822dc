/*
 * Static pass-throughs to an ImageView's own image tint list and tint mode getters and setters.
 */
package imagecompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/** Reads and writes an ImageView's own image tint. */
public final class ImageTint {
    /**
     * Returns whatever the view holds, which is null when no tint list was set.
     */
    public static ColorStateList getTintList(ImageView view) { return view.getImageTintList(); }
    public static PorterDuff.Mode getTintMode(ImageView view) { return view.getImageTintMode(); }
    /**
     * The list and mode are handed to the view exactly as given.
     */
    public static void setTintList(ImageView view, ColorStateList list) { view.setImageTintList(list); }
    public static void setTintMode(ImageView view, PorterDuff.Mode mode) { view.setImageTintMode(mode); }
}
