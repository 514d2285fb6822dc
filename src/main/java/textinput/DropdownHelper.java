/*
 * Keeps the layout and field and registers a kind 2 focus dispatcher on the field, which calls
 * back into this helper. dropdownPending is public and is cleared by that dispatcher when focus is
 * lost.
 */
package textinput;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import listeners.FocusDispatcher;

/**
 * A dropdown text field: focus activates the end icon, losing it hides the dropdown.
 */
public class DropdownHelper {

    public final TextInputLayout textInputLayout;
    public boolean dropdownPending;
    private final AutoCompleteTextView field;

    public DropdownHelper(TextInputLayout textInputLayout, AutoCompleteTextView field) {
        this.textInputLayout = textInputLayout;
        this.field = field;
        field.setOnFocusChangeListener(new FocusDispatcher(2, this));
    }

    /**
     * Shows or dismisses the field's suggestion popup directly; it never reads or changes
     * dropdownPending.
     */
    public void setDropdownShown(boolean shown) {
        if (shown) {
            field.showDropDown();
        } else {
            field.dismissDropDown();
        }
    }
}
