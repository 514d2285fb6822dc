/*
 * Pairs a fixed item view with a mutable owner that stays null until something assigns it.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item's view; owner is the list that shows it, set when the list adds the holder.
 */
public class ItemHolder {
    public final View itemView;
    public RecyclerView owner;

    public ItemHolder(View view) {
        this.itemView = view;
    }
}
