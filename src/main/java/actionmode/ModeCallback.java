/*
 * Declares the four lifecycle calls of a support action mode; create and prepare receive the
 * support menu, and clicks receive the platform item.
 */
package actionmode;

import android.view.MenuItem;

import menu.MenuModel;

/** Receives the lifecycle calls of a support action mode. */
public interface ModeCallback {
    boolean onCreateMode(ModeHandle handle, MenuModel menu);

    boolean onPrepareMode(ModeHandle handle, MenuModel menu);

    boolean onModeItemClicked(ModeHandle handle, MenuItem item);

    void onDestroyMode(ModeHandle handle);
}
