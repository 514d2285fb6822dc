/*
 * Opens the mood-picking popup for one day cell of a year grid. The click turns the cell's index
 * into a month and a day, builds a heading with the weekday name, and writes it to the activity's
 * date text. It then replaces the activity's popup and color grid with fresh ones. A two-column
 * ColorAdapter over the activity's mood colors fills the grid, and its item clicks go to an
 * AttributeReader holding the tapped cell and the year. The popup is shown centred on the cell,
 * and a touch listener is set on the popup background.
 */
package app.pixel;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apsterix.apppixel.MainActivity;
import com.apsterix.apppixel.R;
import com.apsterix.apppixel.daycard;

import listeners.TouchListener;

import support.AttributeReader;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class MonthClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int dayIndex;
    public final String year;

    public MonthClickListener(MainActivity mainActivity, int i, String str) {
        this.activity = mainActivity;
        this.dayIndex = i;
        this.year = str;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        String[] strArr = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        int i2 = this.dayIndex;
        // The index runs month-first: the remainder by 12 is the month, the quotient the day.
        int remainder = i2 % 12;
        // A remainder of zero means month 12 with no extra day, while any other remainder adds one
        // to the quotient. Index 24 gives month 12, day 2. Index 25 gives month 1, day 3. Index 1
        // gives month 1, day 1.
        int i3 = remainder == 0 ? 12 : remainder;
        int i4 = i2 / 12;
        if (remainder != 0) {
            i4++;
        }
        String str = mainActivity.year;
        // GregorianCalendar months start at 0, hence i3 - 1. The year is parsed from the
        // activity's year string, which must be numeric.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(Integer.parseInt(str), i3 - 1, i4);
        String[] strArr2 = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one.
        int i5 = gregorianCalendar.get(Calendar.DAY_OF_WEEK);
        String str2 = strArr2[i5 - 1] + ", " + strArr[i3 - 1] + " " + Integer.toString(i4) + ", " + str;
        // The clicked view must be a daycard, because it is the popup anchor and is handed to the
        // item listener.
        daycard dayCard = (daycard) view;
        // A new popup is built on every click.
        mainActivity.colorPopup = new PopupWindow(mainActivity.popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainActivity.dateText.setText(str2);
        ColorAdapter colorAdapter = new ColorAdapter(mainActivity.moodColors);
        // Edit buttons stay hidden while a mood is being picked.
        colorAdapter.editMode = false;
        RecyclerView recyclerView = mainActivity.popupView.findViewById(R.id.color_grid);
        mainActivity.colorGrid = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(mainActivity, 2));
        mainActivity.colorGrid.setAdapter(colorAdapter);
        // The listener is set after setAdapter but before the popup is shown, so it is in place
        // before any item can be tapped.
        colorAdapter.itemClickListener = new AttributeReader(mainActivity, dayCard, this.year);
        mainActivity.colorPopup.showAtLocation(dayCard, Gravity.CENTER, 0, 0);
        mainActivity.popupView.findViewById(R.id.pick_color_bg).setOnTouchListener(new TouchListener(1, mainActivity));
    }
}
