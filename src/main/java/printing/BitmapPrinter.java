/*
 * Carries a fixed context and a scale mode that callers may change; it starts at 2.
 */
package printing;

import android.content.Context;

/**
 * Print settings for a bitmap: scale mode 1 fits it whole on the page, 2 fills the page.
 */
public final class BitmapPrinter {
    public final Context context;
    public int scaleMode = 2;

    public BitmapPrinter(Context context) {
        this.context = context;
    }
}
