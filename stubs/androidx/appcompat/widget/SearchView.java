package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import listeners.FocusDispatcher;
import listeners.LayoutChangeDispatcher;
import listeners.SearchEditorActionListener;

/** Stand-in for AppCompat's SearchView, not served by any registry here: only the members this app calls. */
public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }

    public View.OnFocusChangeListener L;
    public View y;
    public View s;
    public boolean N;
    public AutoCompleteTextView q;
    private OnQueryTextListener queryListener;

    public SearchView(Context context) {
        super(context);
        LinearLayout plate = new LinearLayout(context);
        q = new AutoCompleteTextView(context);
        plate.addView(q);
        s = plate;
        y = new View(context);
        y.setId(View.generateViewId());
        addView(plate);
        addView(y);
        q.setDropDownAnchor(y.getId());
        q.setOnFocusChangeListener(new FocusDispatcher(0, this));
        y.addOnLayoutChangeListener(new LayoutChangeDispatcher(0, this));
        q.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void s() {
        if (queryListener != null) {
            queryListener.onQueryTextSubmit(q.getText().toString());
        }
    }
}
