package dialog;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {

    public SheetDialog(Context context) {
        super(context);
    }

    public void close() {
        cancel();
    }
}
