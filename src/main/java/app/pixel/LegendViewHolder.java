/*
 * Holds a legend row's text and point views, looked up once in the constructor. PickerAdapter in
 * legend mode fills them.
 */
package app.pixel;

import android.view.View;
import android.widget.TextView;

import com.apsterix.apppixel.R;

import recycler.ItemHolder;

public final class LegendViewHolder extends ItemHolder {
    public final TextView legendPoint;
    public final TextView legendText;

    public LegendViewHolder(View view) {
        super(view);
        this.legendText = view.findViewById(R.id.legend_text);
        this.legendPoint = view.findViewById(R.id.legend_point);
    }
}
