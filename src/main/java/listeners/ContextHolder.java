/*
 * Holds one context for a listener, fixed at construction.
 */
package listeners;

import android.content.Context;

/**
 * The context a listener shows its toasts in.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
