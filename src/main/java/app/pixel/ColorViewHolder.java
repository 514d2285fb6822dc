/*
 * Holds a color item's three child views, which ColorAdapter assigns right after construction.
 */
package app.pixel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ColorViewHolder extends ItemHolder {
    public TextView editButton;
    public ImageView moodColor;
    public TextView moodText;

    public ColorViewHolder(View view) {
        super(view);
    }
}
