/*
 * Drives MainActivity through Robolectric: the first start seeds three default moods and the
 * current year and builds a 31-row day grid, a tap on a day opens a colour popup, and picking a
 * mood colours the day and persists it. Saved preferences carry over between start calls within
 * one test, while the Before hook drops the cached ThemeHelper so each test begins with a fresh
 * one. The static helpers here are reused by the other screen tests.
 */
package com.apsterix.apppixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pixel.ColorAdapter;
import app.pixel.ThemeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Computed at class load, so the expected saved year follows the test machine's clock.
     */
    static final String THIS_YEAR = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));

    @Before
    public void forgetPreferences() {
        // ThemeHelper keeps a static instance; clearing it keeps one test's helper out of the
        // next.
        ThemeHelper.instance = null;
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static daycard card(android.app.Activity activity, int index) {
        // Rows are grid children of 12 cards each and index counts from 1, so index 13 gives row
        // (13-1)/12 = 1 and card (13-1)%12 = 0.
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.grid)).getChildAt((index - 1) / 12);
        return (daycard) row.getChildAt((index - 1) % 12);
    }

    static int colour(View view) {
        // Assumes a plain ColorDrawable background; any other background throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void firstStartSeedsMoodsAndShowsTheYearGrid() {
        MainActivity activity = start();
        assertEquals(List.of("Happy_#4CAF50", "Calm_#2196F3", "Sad_#9E9E9E"), activity.moodColors);
        assertEquals(List.of(Integer.valueOf(THIS_YEAR)), ThemeHelper.getInstance(activity).getSavedYears());
        assertEquals(31, ((ViewGroup) activity.findViewById(R.id.grid)).getChildCount());
        assertTrue(card(activity, 13).hasOnClickListeners());
        // February 30 (index 350) and April 31 (364) cannot be tapped.
        assertFalse(card(activity, 350).hasOnClickListeners());
        assertEquals(View.INVISIBLE, card(activity, 364).getVisibility());
    }

    @Test
    public void aTapOnADayOpensThePopupTitledWithItsDate() {
        MainActivity activity = start();
        activity.year = "2026";
        // Both the field and showYear get the fixed year, so the popup title is computed for that
        // year instead of the current one.
        MainActivity.showYear(activity, "2026", activity);
        card(activity, 13).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Fri, January 2, 2026", activity.dateText.getText().toString());
        assertEquals(3, activity.colorGrid.getChildCount());
        assertEquals("Calm", ((TextView) activity.colorGrid.getChildAt(1).findViewById(R.id.mood_text)).getText().toString());
        // A touch down on the popup's background closes it.
        activity.popupView.findViewById(R.id.pick_color_bg)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void pickingAMoodColoursTheDayAndKeepsIt() {
        MainActivity activity = start();
        card(activity, 13).performClick();
        // Child 1 is the second default mood, so the day takes its colour.
        activity.colorGrid.getChildAt(1).performClick();
        assertFalse(activity.colorPopup.isShowing());
        assertEquals(Color.parseColor("#2196F3"), colour(card(activity, 13)));
        // A freshly started activity reads the same colour back from preferences.
        assertEquals(Color.parseColor("#2196F3"), colour(card(start(), 13)));

        // Saving a mood in another year must add that year to the saved years.
        MainActivity.showYear(activity, "2020", activity);
        card(activity, 1).performClick();
        activity.colorGrid.getChildAt(0).performClick();
        assertTrue(ThemeHelper.getInstance(activity).getSavedYears().contains(2020));
    }

    @Test
    public void aColourTapReachesTheListenerWithItsPositionOrThrowsWithoutOne() {
        RecyclerView list = new RecyclerView(start());
        ColorAdapter adapter = new ColorAdapter(new ArrayList<>(List.of("A_#FF0000", "B_#00FF00")));
        // -2 means the listener has not been called yet; the lambda records the position it
        // receives.
        int[] tapped = {-2};
        adapter.itemClickListener = (view, position) -> tapped[0] = position;
        list.setAdapter(adapter);
        list.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);
        adapter.itemClickListener = null;
        // With no listener the tap throws IllegalStateException rather than being ignored.
        assertThrows(IllegalStateException.class, () -> list.getChildAt(0).performClick());
    }
}
