/*
 * Static wrapper with no state; the lookup and its failure cases are those of Context.getDrawable.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads drawables from resources with the context's theme. */
public final class DrawableLoader {
    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
