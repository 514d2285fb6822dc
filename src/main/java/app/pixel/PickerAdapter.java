/*
 * Serves two list kinds, chosen by mode. Mode 0 shows legend rows built from name_color strings,
 * and any other mode shows year rows built from Integer items. onCreateViewHolder and
 * onBindViewHolder branch on the same final mode, so the holder that is created always matches the
 * type the bind casts to. Each year row gets two YearClickListeners, one on the year text and one
 * on the print button, both pointing back to this adapter and the row position.
 */
package app.pixel;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.apsterix.apppixel.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class PickerAdapter extends ItemAdapter {
    public final ArrayList items;
    /**
     * Fixed at construction: 0 selects legend rows and any other value selects year rows.
     */
    public final int mode;

    public PickerAdapter(ArrayList arrayList, int i) {
        this.mode = i;
        this.items = arrayList;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        int i = this.mode;
        ArrayList items = this.items;
        // Both branches return the list size, so mode does not change the count.
        switch (i) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemHolder holder, int i) {
        int i2 = this.mode;
        ArrayList items = this.items;
        switch (i2) {
            case 0:
                LegendViewHolder legendViewHolder = (LegendViewHolder) holder;
                // "Calm_#3366FF" sets the text to "Calm" and the point's text color to that color.
                // A missing underscore or a malformed color throws.
                String[] split = ((String) items.get(i)).split("_");
                String str = split[0];
                legendViewHolder.legendText.setText(str);
                int parseColor = Color.parseColor(split[1]);
                legendViewHolder.legendPoint.setTextColor(parseColor);
                return;
            default:
                YearViewHolder yearViewHolder = (YearViewHolder) holder;
                yearViewHolder.yearText.setText(((Integer) items.get(i)).toString());
                yearViewHolder.yearText.setBackgroundResource(R.drawable.year_list_background);
                yearViewHolder.yearText.setGravity(Gravity.CENTER);
                // Listener mode 0 opens the year and mode 1 opens it with printing requested. The
                // position is captured at bind time.
                yearViewHolder.yearText.setOnClickListener(new YearClickListener(this, i, 0));
                yearViewHolder.printButton.setOnClickListener(new YearClickListener(this, i, 1));
                return;
        }
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.mode) {
            case 0:
                return new LegendViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.legend, recyclerView, false));
            default:
                return new YearViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.year_item, recyclerView, false));
        }
    }
}
