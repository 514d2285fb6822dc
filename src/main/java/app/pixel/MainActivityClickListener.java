/*
 * Forwards a click to MainActivity.handleChoice. It passes 1 when built with mode 0 and 2 for any
 * other mode, so one class serves two buttons.
 */
package app.pixel;

import android.view.View;

import com.apsterix.apppixel.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.handleChoice(1);
                return;
            default:
                mainActivity.handleChoice(2);
                return;
        }
    }
}
