/*
 * Main year screen. onCreate seeds default moods and the current year on first start, and onResume
 * reloads the moods and redraws the grid. The static helpers read mood keys and moods from the
 * ThemeHelper's SharedPreferences storage and fill any activity's year layout; ReviewYearActivity
 * reuses them without click handling.
 */
package com.apsterix.apppixel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.PreferenceKeys;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pixel.MainActivityClickListener;
import app.pixel.MonthClickListener;
import app.pixel.PickerAdapter;
import app.pixel.ThemeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;

/**
 * The year grid: 31 rows of days by 12 month columns; a tap on a day opens the mood popup.
 */
public class MainActivity extends Activity {
    public String year;
    public View popupView;
    public PopupWindow colorPopup;
    public TextView dateText;
    public ArrayList moodColors;
    public RecyclerView colorGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
        ThemeHelper prefs = ThemeHelper.getInstance(this);
        SharedPreferences stored = (SharedPreferences) prefs.storage;
        // First start: three moods and the current year, as both sets are read unchecked later.
        if (!stored.contains(PreferenceKeys.key(3))) {
            String[] moods = {"Happy_#4CAF50", "Calm_#2196F3", "Sad_#9E9E9E"};
            SharedPreferences.Editor editor = stored.edit();
            HashSet<String> keys = new HashSet<>();
            for (int i = 1; i <= moods.length; i++) {
                keys.add(Integer.toString(i));
                // Each mood string is stored under the helper's store prefix plus its number, and
                // the numbers 1 to 3 are also added to the key set.
                editor.putString((String) prefs.store + i, moods[i - 1]);
            }
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // values for the reads that follow.
            editor.putStringSet(PreferenceKeys.key(3), keys).putStringSet(PreferenceKeys.key(1), new HashSet<>(Collections.singleton(year))).apply();
        }
        setContentView(R.layout.activity_main);
        popupView = getLayoutInflater().inflate(R.layout.color_popup, null);
        dateText = popupView.findViewById(R.id.date_text);
        findViewById(R.id.years_button).setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.settings_button).setOnClickListener(new MainActivityClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that moods edited in settings appear on return.
        moodColors = readMoods(this);
        showYear(this, year, this);
    }

    /** 1 shows the saved years, 2 opens the settings. */
    public void handleChoice(int choice) {
        if (choice == 1) {
            RecyclerView yearList = findViewById(R.id.year_list);
            yearList.setAdapter(new PickerAdapter(ThemeHelper.getInstance(this).getSavedYears(), 1));
            yearList.setVisibility(View.VISIBLE);
        } else {
            startActivity(new Intent(this, SettingsActivity.class));
        }
    }

    /** The saved mood numbers, in number order. */
    public static ArrayList<String> moodKeys(Context context) {
        SharedPreferences stored = (SharedPreferences) ThemeHelper.getInstance(context).storage;
        // With the null default this throws if the key set is absent, so it relies on onCreate's
        // first-start seeding. Copying into a list leaves the stored set unmodified.
        ArrayList<String> keys = new ArrayList<>(stored.getStringSet(PreferenceKeys.key(3), null));
        // Sorts in numeric order, not text order: "10", "2", "1" become "1", "2", "10".
        keys.sort(Comparator.comparingInt(Integer::parseInt));
        return keys;
    }

    /** The moods as "Label_#RRGGBB", in number order. */
    public static ArrayList readMoods(Context context) {
        return ThemeHelper.getInstance(context).getSavedMoods(moodKeys(context));
    }

    /**
     * Fills the year layout of an activity: title, day cards in their saved colours (tappable only
     * when main is given) and the legend while the settings switch is on.
     */
    public static void showYear(Activity activity, String year, MainActivity main) {
        ThemeHelper prefs = ThemeHelper.getInstance(activity);
        ((TextView) activity.findViewById(R.id.year_title)).setText(year);
        ArrayList<String> keys = new ArrayList<>();
        // The 372 cells are 31 rows of 12 months, and the keys run from year-1 to year-372.
        for (int i = 1; i <= 372; i++) {
            keys.add(daycard.dayKey(year, i));
        }
        // saved is read at i - 1, one entry per cell.
        ArrayList saved = prefs.getSavedMoods(keys);
        LinearLayout grid = activity.findViewById(R.id.grid);
        // Cleared first because onResume redraws, and rows would otherwise stack.
        grid.removeAllViews();
        // Converts 14 dp to pixels; at density 2 this gives 28.
        int height = (int) (14 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 1; i <= 372; i++) {
            // A new row starts at cells 1, 13, 25 and so on.
            if (i % 12 == 1) {
                row = new LinearLayout(activity);
                grid.addView(row);
            }
            daycard card = new daycard(activity, i);
            // Cell 14 gives month 1 (February, because calendar months start at 0) and day 2.
            int month = (i - 1) % 12;
            int day = (i - 1) / 12 + 1;
            // Days past the month's end keep their place but are hidden, so the columns stay
            // aligned; for example, cell 350 is day 30 of February.
            if (day > new GregorianCalendar(Integer.parseInt(year), month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) {
                card.setVisibility(View.INVISIBLE);
            } else if (main != null) {
                card.setOnClickListener(new MonthClickListener(main, i, year));
            }
            String mood = (String) saved.get(i - 1);
            // Unset days get the fixed fallback colour. Otherwise the part after "_" is the
            // colour, so "Happy_#4CAF50" gives #4CAF50.
            card.setBackgroundColor(mood == null ? 0xFFE0E0E0 : Color.parseColor(mood.split("_")[1]));
            // Zero width with weight 1 splits each row into 12 equal columns.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, 1f);
            params.setMargins(1, 1, 1, 1);
            row.addView(card, params);
        }
        RecyclerView legend = activity.findViewById(R.id.legend_list);
        legend.setLayoutManager(new GridLayoutManager(activity, 3));
        legend.setAdapter(new PickerAdapter(readMoods(activity), 0));
        // The legend is shown unless the switch key holds false; an unset key counts as shown.
        legend.setVisibility(((SharedPreferences) prefs.storage).getBoolean(PreferenceKeys.key(4), true) ? View.VISIBLE : View.GONE);
    }
}
