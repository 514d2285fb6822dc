/*
 * Handles two settings clicks, chosen by mode. Mode 0 stores the option switch's current checked
 * state as a boolean preference at index 4. Any other mode counts taps and toggles an extra panel.
 */
package app.pixel;

import android.view.View;

import com.apsterix.apppixel.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                if (settingsActivity.optionSwitch.isChecked()) {
                    settingsActivity.preferences.saveBoolean(4, Boolean.TRUE);
                    return;
                } else {
                    settingsActivity.preferences.saveBoolean(4, Boolean.FALSE);
                    return;
                }
            default:
                // The count lives on the activity and is shared by every listener of this kind:
                // odd counts show the panel and even counts hide it, so the first tap shows it and
                // the second hides it.
                settingsActivity.tapCount++;
                View panel = settingsActivity.extraPanel;
                if (settingsActivity.tapCount % 2 != 0) {
                    panel.setVisibility(View.VISIBLE);
                    return;
                } else {
                    panel.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
