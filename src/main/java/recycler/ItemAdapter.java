/*
 * Subclasses report how many items there are, build a holder for the list, then fill that holder
 * for position i.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter the list view asks for its holders: one per item, created and then bound.
 */
public abstract class ItemAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int i);

    public abstract ItemHolder onCreateViewHolder(RecyclerView recyclerView);
}
