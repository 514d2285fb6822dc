/*
 * Covers the legend, the years list and year review, with printing intercepted: a Robolectric
 * shadow replaces PrintManager.print, records the job name and adapter in static fields and
 * returns no job, so the tests can drive the print adapter's layout by hand. Those static fields
 * outlive a single test, which is why the Before hook clears jobName along with the cached
 * ThemeHelper.
 */
package com.apsterix.apppixel;

import static com.apsterix.apppixel.MainScreenTest.THIS_YEAR;
import static com.apsterix.apppixel.MainScreenTest.card;
import static com.apsterix.apppixel.MainScreenTest.colour;
import static com.apsterix.apppixel.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.pixel.PrintTask;
import app.pixel.ThemeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import printing.BitmapPrintAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = YearsTest.RecordingPrintManager.class)
public class YearsTest {
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = name;
            adapter = documentAdapter;
            return null;
        }
    }

    @Before
    public void forgetPreferences() {
        ThemeHelper.instance = null;
        RecordingPrintManager.jobName = null;
    }

    @Test
    public void theLegendShowsTheMoodsWhileTheSwitchIsOn() {
        MainActivity activity = start();
        ViewGroup legend = (ViewGroup) activity.findViewById(R.id.legend_list);
        assertEquals(View.VISIBLE, legend.getVisibility());
        // Legend row 2 is the third default mood; its point shows the mood colour as text colour.
        TextView point = (TextView) legend.getChildAt(2).findViewById(R.id.legend_point);
        assertEquals(Color.parseColor("#9E9E9E"), point.getCurrentTextColor());
        assertEquals("Sad", ((TextView) legend.getChildAt(2).findViewById(R.id.legend_text)).getText().toString());
        // The flag saved under key 4 takes effect in a newly started activity.
        ThemeHelper.getInstance(activity).saveBoolean(4, false);
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.legend_list).getVisibility());
    }

    /** Clicks the years button, then the view with the given id in the first year row. */
    private static Intent openYear(int id) {
        // Exactly one year row exists because the first start saves only the current year.
        MainActivity activity = start();
        activity.findViewById(R.id.years_button).performClick();
        ViewGroup years = (ViewGroup) activity.findViewById(R.id.year_list);
        assertEquals(View.VISIBLE, years.getVisibility());
        assertEquals(1, years.getChildCount());
        View row = years.getChildAt(0);
        assertEquals(THIS_YEAR, ((TextView) row.findViewById(R.id.year_item_text)).getText().toString());
        // The id chooses which part of the row is tapped: the text opens a plain review, the print
        // view a review with print set.
        row.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReviewYearActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(THIS_YEAR, intent.getStringExtra("year"));
        return intent;
    }

    @Test
    public void aTappedYearOpensItsReviewInSavedColours() {
        // Writes a mood straight into preferences so the review has a saved day without going
        // through the popup.
        ThemeHelper prefs = ThemeHelper.getInstance(start());
        ((SharedPreferences) prefs.storage).edit()
                .putString("user_mood_" + daycard.dayKey(THIS_YEAR, 13), "Calm_#2196F3").apply();
        Intent intent = openYear(R.id.year_item_text);
        // Reading with default true means false must really be present in the intent.
        assertFalse(intent.getBooleanExtra("print", true));
        ReviewYearActivity review = Robolectric.buildActivity(ReviewYearActivity.class, intent).setup().get();
        // Idling runs posted work, including any print attempt, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.parseColor("#2196F3"), colour(card(review, 13)));
        assertEquals(3, ((ViewGroup) review.findViewById(R.id.legend_list)).getChildCount());
        assertEquals(null, RecordingPrintManager.jobName);
    }

    @Test
    public void thePrintButtonPrintsTheYearAsAOnePagePhoto() {
        Intent intent = openYear(R.id.print);
        assertTrue(intent.getBooleanExtra("print", false));
        ReviewYearActivity review = Robolectric.buildActivity(ReviewYearActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The job name is the year followed by "inpixel".
        assertEquals(THIS_YEAR + "inpixel", RecordingPrintManager.jobName);
        BitmapPrintAdapter adapter = (BitmapPrintAdapter) RecordingPrintManager.adapter;
        PrintDocumentAdapter.LayoutResultCallback callback = mock(PrintDocumentAdapter.LayoutResultCallback.class);
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        // With no old attributes, layout is expected to report a single photo page named after the
        // job, with changed set to true.
        adapter.onLayout(null, attributes, new CancellationSignal(), callback, null);
        verify(callback).onLayoutFinished(argThat((PrintDocumentInfo info) -> info.getName().equals(THIS_YEAR + "inpixel")
                && info.getPageCount() == 1 && info.getContentType() == PrintDocumentInfo.CONTENT_TYPE_PHOTO), eq(true));
        CancellationSignal cancel = new CancellationSignal();
        cancel.cancel();
        // A signal cancelled beforehand must end in onLayoutCancelled instead of another finished
        // layout.
        adapter.onLayout(attributes, attributes, cancel, callback, null);
        verify(callback).onLayoutCancelled();

        review.finish();
        // A print task run after the activity has finished must show the failure toast instead of
        // printing.
        new PrintTask(review, true, THIS_YEAR).run();
        assertEquals("Could Not Print", ShadowToast.getTextOfLatestToast());
    }
}
