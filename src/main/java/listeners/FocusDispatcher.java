/*
 * Reacts to focus changes in one of three ways chosen by the kind given at construction:
 * forwarding to a search view's own listener, toggling a clear-text icon, or updating a dropdown
 * field.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import textinput.ClearTextHelper;
import textinput.DropdownHelper;

public final class FocusDispatcher implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                final SearchView searchView = (SearchView) target;
                final View.OnFocusChangeListener l = searchView.onQueryTextFocusChangeListener;
                if (l != null) {
                    // The search view, not the focused child view, is passed as the source.
                    l.onFocusChange(searchView, hasFocus);
                }
                break;
            }
            case 1: {
                final ClearTextHelper clearTextHelper = (ClearTextHelper) target;
                boolean z = true;
                // The clear icon shows only when the field has text and focus; losing focus or
                // emptying it hides it.
                boolean b = !TextUtils.isEmpty(((EditText) v).getText());
                if (!b || !hasFocus) {
                    z = false;
                }
                clearTextHelper.setClearIconVisible(z);
                break;
            }
            default: {
                final DropdownHelper dropdownHelper = (DropdownHelper) target;
                // The end icon's activated state follows focus both ways.
                dropdownHelper.textInputLayout.setEndIconActivated(hasFocus);
                if (!hasFocus) {
                    dropdownHelper.setDropdownShown(false);
                    // Clearing the pending flag on blur keeps a hidden dropdown from being treated
                    // as about to open.
                    dropdownHelper.dropdownPending = false;
                }
                break;
            }
        }
    }
}
