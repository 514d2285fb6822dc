/*
 * A fixed home menu item built from a context and a title.
 */
package menu;

import android.content.Context;

import com.android.internal.view.menu.ActionMenuItem;

/**
 * The toolbar's home item: id android.R.id.home, with the toolbar's title.
 */
public class SimpleMenuItem extends ActionMenuItem {

    public SimpleMenuItem(Context context, CharSequence title) {
        // Group, category order and ordering are 0, and the id is android.R.id.home.
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
