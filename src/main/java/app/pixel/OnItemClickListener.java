/*
 * Callback for a click on an adapter item, given the clicked view and an int index.
 */
package app.pixel;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int i);
}
