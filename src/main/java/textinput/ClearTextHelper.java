/*
 * Registers a kind 1 focus dispatcher on the edit text; focus changes come back through
 * setClearIconVisible, which shows or hides the layout's end icon.
 */
package textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import listeners.FocusDispatcher;

/**
 * Shows a text field's clear icon while the field has focus and text.
 */
public class ClearTextHelper {

    private final TextInputLayout textInputLayout;

    public ClearTextHelper(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        editText.setOnFocusChangeListener(new FocusDispatcher(1, this));
    }

    public void setClearIconVisible(boolean visible) {
        textInputLayout.setEndIconVisible(visible);
    }
}
