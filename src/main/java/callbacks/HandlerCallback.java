/*
 * Puts each message's object into the helper's storage field, then calls releaseStorage.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;

import app.pixel.ThemeHelper;

/** Handles main-thread messages by storing the message object in the helper and releasing it. */
public final class HandlerCallback implements Handler.Callback {
    private final ThemeHelper helper;

    public HandlerCallback(ThemeHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean handleMessage(Message msg) {
        helper.storage = msg.obj;
        helper.releaseStorage();
        // Returning true tells the Handler that the message is handled, so its own handleMessage
        // is skipped.
        return true;
    }
}
