/*
 * Holds a year row's text and print button, looked up once in the constructor. PickerAdapter sets
 * the text and attaches a click listener to each.
 */
package app.pixel;

import android.view.View;
import android.widget.TextView;

import com.apsterix.apppixel.R;

import recycler.ItemHolder;

public final class YearViewHolder extends ItemHolder {
    public final TextView printButton;
    public final TextView yearText;

    public YearViewHolder(View view) {
        super(view);
        this.printButton = view.findViewById(R.id.print);
        this.yearText = view.findViewById(R.id.year_item_text);
    }
}
