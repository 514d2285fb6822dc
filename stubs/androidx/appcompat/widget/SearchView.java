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

    /**
     * AppCompat's OnQueryTextListener also declares onQueryTextChange, which this stub omits and
     * never calls.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }

    public View.OnFocusChangeListener onQueryTextFocusChangeListener;
    public View dropDownAnchor;
    public View searchPlate;
    public boolean iconifiedByDefault;
    public AutoCompleteTextView searchSrcTextView;
    private OnQueryTextListener queryListener;

    public SearchView(Context context) {
        super(context);
        LinearLayout plate = new LinearLayout(context);
        searchSrcTextView = new AutoCompleteTextView(context);
        plate.addView(searchSrcTextView);
        searchPlate = plate;
        dropDownAnchor = new View(context);
        dropDownAnchor.setId(View.generateViewId());
        addView(plate);
        addView(dropDownAnchor);
        searchSrcTextView.setDropDownAnchor(dropDownAnchor.getId());
        searchSrcTextView.setOnFocusChangeListener(new FocusDispatcher(0, this));
        dropDownAnchor.addOnLayoutChangeListener(new LayoutChangeDispatcher(0, this));
        searchSrcTextView.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void onSubmitQuery() {
        // This stub submits even an empty query, unlike AppCompat, which skips a query whose
        // trimmed length is zero.
        if (queryListener != null) {
            queryListener.onQueryTextSubmit(searchSrcTextView.getText().toString());
        }
    }
}
