/*
 * Shows a saved year, taken from the "year" extra, through MainActivity.showYear with no
 * MainActivity, so the days are not tappable.
 */
package com.apsterix.apppixel;

import android.app.Activity;
import android.os.Bundle;

import app.pixel.PrintTask;

/**
 * One saved year's grid and legend; with the extra "print" it is printed once laid out.
 */
public class ReviewYearActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.year_grid);
        String year = getIntent().getStringExtra("year");
        MainActivity.showYear(this, year, null);
        // Posting defers PrintTask to a later main-thread turn, after onCreate returns; the print
        // flag defaults to false.
        findViewById(android.R.id.content).post(new PrintTask(this, getIntent().getBooleanExtra("print", false), year));
    }
}
