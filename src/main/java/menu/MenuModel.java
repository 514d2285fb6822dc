package menu;

import android.view.Menu;

/** The support menu handed in by the caller. */
public interface MenuModel extends Menu {
}
