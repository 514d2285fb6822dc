/*
 * Passes the intent and launch options unchanged to the given context's startActivity call.
 */
package content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity from any context, with optional launch options.
 */
public final class ActivityLauncher {
    public static void start(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
