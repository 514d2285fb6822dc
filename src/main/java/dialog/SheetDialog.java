/*
 * A plain Dialog whose close goes through cancel, which also fires any cancel listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that close() cancels.
 */
public class SheetDialog extends Dialog {

    public SheetDialog(Context context) {
        super(context);
    }

    public void close() {
        cancel();
    }
}
