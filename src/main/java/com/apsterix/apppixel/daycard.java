/*
 * A plain view for one grid cell that keeps its month-first index.
 */
package com.apsterix.apppixel;

import android.content.Context;
import android.view.View;

/**
 * One day of the year grid, coloured with its mood; index is month-first (1 = January 1,
 * 13 = January 2).
 */
public class daycard extends View {
    public final int index;

    public daycard(Context context, int index) {
        super(context);
        this.index = index;
    }

    /** The key of a day's mood: year and grid index. */
    public static String dayKey(String year, int index) {
        // Builds the key that showYear reads the cell's mood under: year "Y" and index 14 give
        // "Y-14".
        return year + "-" + index;
    }
}
