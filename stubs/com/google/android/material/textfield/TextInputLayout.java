package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for Material's TextInputLayout, not served by any registry here: only the members this app calls. */
public class TextInputLayout extends LinearLayout {

    private final View endIcon;

    public TextInputLayout(Context context) {
        super(context);
        endIcon = new View(context);
        addView(endIcon);
    }

    public void setEndIconActivated(boolean activated) {
        endIcon.setActivated(activated);
    }

    public void setEndIconVisible(boolean visible) {
        endIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}
