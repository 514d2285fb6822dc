/*
 * Closes the main screen's mood popup when a touch arrives and the kind is 1.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.apsterix.apppixel.MainActivity;

/**
 * Kind 1: a touch on the popup's background closes the mood popup.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final MainActivity activity;

    public TouchListener(int kind, MainActivity mainActivity) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Other kinds return false, which leaves the touch to the view's own handling.
        if (kind != 1) {
            return false;
        }
        // colorPopup must be set before a kind-1 touch arrives.
        activity.colorPopup.dismiss();
        return true;
    }
}
