package items;

import android.view.MenuItem;

/** The support menu item handed in by the caller. */
public interface MenuEntry extends MenuItem {
}
