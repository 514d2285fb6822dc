/*
 * Opens ReviewYearActivity for the year at the captured position in the adapter's items. It passes
 * that year as the string extra "year" and a boolean extra "print", which is false for mode 0 and
 * true for any other mode, so the same screen opens either plainly or with printing requested. The
 * launch goes through ActivityLauncher with no options bundle.
 */
package app.pixel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.apsterix.apppixel.ReviewYearActivity;

import content.ActivityLauncher;

public final class YearClickListener implements View.OnClickListener {
    public final PickerAdapter adapter;
    public final int mode;
    public final int position;

    public YearClickListener(PickerAdapter pickerAdapter, int i, int i2) {
        this.mode = i2;
        this.adapter = pickerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        int i2 = this.position;
        PickerAdapter pickerAdapter = this.adapter;
        switch (i) {
            case 0:
                Intent intent = new Intent(view.getContext(), ReviewYearActivity.class);
                // The position is read against the current list when the click happens, so the
                // item must still be in range and must be an Integer. An Integer 5 is sent as the
                // text "5".
                intent.putExtra("year", ((Integer) pickerAdapter.items.get(i2)).toString());
                intent.putExtra("print", false);
                Context context = view.getContext();
                ActivityLauncher.start(context, intent, null);
                return;
            default:
                Intent intent2 = new Intent(view.getContext(), ReviewYearActivity.class);
                intent2.putExtra("year", ((Integer) pickerAdapter.items.get(i2)).toString());
                intent2.putExtra("print", true);
                Context context2 = view.getContext();
                ActivityLauncher.start(context2, intent2, null);
                return;
        }
    }
}
