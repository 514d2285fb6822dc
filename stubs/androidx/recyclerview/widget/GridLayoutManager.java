package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's GridLayoutManager, not served by any registry here: it gives the
 * RecyclerView stand-in its number of columns.
 */
public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // Unlike AndroidX, which throws for a span count below one, this stub stores any value
        // unchecked.
        this.spanCount = spanCount;
    }
}
