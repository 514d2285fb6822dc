package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

/**
 * Stand-in for AndroidX's RecyclerView, not served by any registry here: only the members this app
 * calls. It builds one bound holder per item and lays them out in a grid of the manager's spans.
 */
public class RecyclerView extends GridLayout {
    private final ArrayList<ItemHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(ItemAdapter adapter) {
        removeAllViews();
        holders.clear();
        // This stub creates and binds one holder for every item at once, while AndroidX creates
        // holders only for visible rows and recycles them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ItemHolder holder = adapter.onCreateViewHolder(this);
            holder.owner = this;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /** The adapter position of the holder, -1 when this list does not show it. */
    public int getAdapterPosition(ItemHolder holder) {
        return holders.indexOf(holder);
    }
}
