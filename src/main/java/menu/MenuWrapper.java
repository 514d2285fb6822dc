/*
 * Adapts a support MenuModel to the platform Menu interface by forwarding every call to the model.
 * Items and submenus that the model creates or finds are returned as the model gives them, without
 * MenuItemWrapper.
 */
package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/** A platform Menu that hands every call on to a support MenuModel. */
public final class MenuWrapper implements Menu {
    /**
     * All menu state lives in this model and the wrapper holds none, so several wrappers over one
     * model stay in step.
     */
    private final MenuModel model;

    public MenuWrapper(Context context, MenuModel model) {
        this.model = model;
    }

    /**
     * The four add forms return the model's item for the caller to configure.
     */
    public MenuItem add(CharSequence title) { return model.add(title); }
    public MenuItem add(int titleRes) { return model.add(titleRes); }
    public MenuItem add(int g, int id, int o, CharSequence title) { return model.add(g, id, o, title); }
    public MenuItem add(int g, int id, int o, int titleRes) { return model.add(g, id, o, titleRes); }
    public SubMenu addSubMenu(CharSequence title) { return model.addSubMenu(title); }
    public SubMenu addSubMenu(int titleRes) { return model.addSubMenu(titleRes); }
    public SubMenu addSubMenu(int g, int id, int o, CharSequence title) { return model.addSubMenu(g, id, o, title); }
    public SubMenu addSubMenu(int g, int id, int o, int titleRes) { return model.addSubMenu(g, id, o, titleRes); }
    /**
     * All intent-option arguments pass through unchanged, including the out array.
     */
    public int addIntentOptions(int g, int id, int o, ComponentName c, Intent[] s, Intent i, int f, MenuItem[] out) { return model.addIntentOptions(g, id, o, c, s, i, f, out); }
    /**
     * Removal, clearing and group changes act on the model directly.
     */
    public void removeItem(int id) { model.removeItem(id); }
    public void removeGroup(int g) { model.removeGroup(g); }
    public void clear() { model.clear(); }
    public void setGroupCheckable(int g, boolean c, boolean e) { model.setGroupCheckable(g, c, e); }
    public void setGroupVisible(int g, boolean v) { model.setGroupVisible(g, v); }
    public void setGroupEnabled(int g, boolean e) { model.setGroupEnabled(g, e); }
    public boolean hasVisibleItems() { return model.hasVisibleItems(); }
    /**
     * findItem and getItem return the model's items unwrapped.
     */
    public MenuItem findItem(int id) { return model.findItem(id); }
    public int size() { return model.size(); }
    public MenuItem getItem(int index) { return model.getItem(index); }
    public void close() { model.close(); }
    /**
     * Shortcut and action dispatch run through the model, which decides whether a key is handled.
     */
    public boolean performShortcut(int k, KeyEvent e, int f) { return model.performShortcut(k, e, f); }
    public boolean isShortcutKey(int k, KeyEvent e) { return model.isShortcutKey(k, e); }
    public boolean performIdentifierAction(int id, int f) { return model.performIdentifierAction(id, f); }
    public void setQwertyMode(boolean q) { model.setQwertyMode(q); }
}
