/*
 * Binds mood entries, stored as strings, into a grid of color swatches with captions. Each entry
 * is split on underscores: the first part becomes the caption and, when text is shown, the second
 * part is parsed as the color filter for the swatch image. The entry captioned "Add New Mood"
 * hides its swatch and never shows the edit button. editMode reveals the edit button on every
 * other entry, and hideText hides the captions. onCreateViewHolder looks up the holder's three
 * child views once, and onBindViewHolder fills them on each bind.
 */
package app.pixel;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apsterix.apppixel.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import listeners.DispatchClickListener;

public final class ColorAdapter extends ItemAdapter {
    public boolean editMode;
    public boolean hideText;
    public OnItemClickListener itemClickListener;
    /**
     * The list is stored as given, not copied, so changes its owner makes show up at the next
     * bind.
     */
    public final ArrayList items;

    public ColorAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemHolder holder, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        String str = (String) this.items.get(i);
        // For "Calm_#3366FF" this gives caption "Calm" and color "#3366FF". An entry needs at
        // least one underscore, or split[1] is out of range.
        String[] split = str.split("_");
        if (!this.hideText) {
            str = split[1];
        }
        // Color.parseColor throws IllegalArgumentException on text it cannot read as a color.
        int parseColor = Color.parseColor(str);
        ImageView imageView = colorViewHolder.moodColor;
        imageView.setColorFilter(parseColor);
        String str2 = split[0];
        TextView textView = colorViewHolder.moodText;
        textView.setText(str2);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setGravity(Gravity.CENTER);
        // The add entry is matched only by its exact caption, so renaming it changes which row
        // acts as the add button.
        if (this.editMode && !split[0].equals("Add New Mood")) {
            colorViewHolder.editButton.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.editButton.setVisibility(View.GONE);
        }
        if (split[0].equals("Add New Mood")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        if (this.hideText) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // A fresh listener is attached on every bind and replaces the one left from the item this
        // holder showed before.
        colorViewHolder.itemView.setOnClickListener(new DispatchClickListener(3, this, colorViewHolder));
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder onCreateViewHolder(RecyclerView recyclerView) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.color_item, recyclerView, false);
        ColorViewHolder colorViewHolder = new ColorViewHolder(view);
        colorViewHolder.moodColor = view.findViewById(R.id.mood_color);
        colorViewHolder.editButton = view.findViewById(R.id.edit_text);
        colorViewHolder.moodText = view.findViewById(R.id.mood_text);
        return colorViewHolder;
    }
}
