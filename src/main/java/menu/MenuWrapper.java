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
    private final MenuModel m;

    public MenuWrapper(Context context, MenuModel model) {
        this.m = model;
    }

    public MenuItem add(CharSequence title) { return m.add(title); }
    public MenuItem add(int titleRes) { return m.add(titleRes); }
    public MenuItem add(int g, int id, int o, CharSequence title) { return m.add(g, id, o, title); }
    public MenuItem add(int g, int id, int o, int titleRes) { return m.add(g, id, o, titleRes); }
    public SubMenu addSubMenu(CharSequence title) { return m.addSubMenu(title); }
    public SubMenu addSubMenu(int titleRes) { return m.addSubMenu(titleRes); }
    public SubMenu addSubMenu(int g, int id, int o, CharSequence title) { return m.addSubMenu(g, id, o, title); }
    public SubMenu addSubMenu(int g, int id, int o, int titleRes) { return m.addSubMenu(g, id, o, titleRes); }
    public int addIntentOptions(int g, int id, int o, ComponentName c, Intent[] s, Intent i, int f, MenuItem[] out) { return m.addIntentOptions(g, id, o, c, s, i, f, out); }
    public void removeItem(int id) { m.removeItem(id); }
    public void removeGroup(int g) { m.removeGroup(g); }
    public void clear() { m.clear(); }
    public void setGroupCheckable(int g, boolean c, boolean e) { m.setGroupCheckable(g, c, e); }
    public void setGroupVisible(int g, boolean v) { m.setGroupVisible(g, v); }
    public void setGroupEnabled(int g, boolean e) { m.setGroupEnabled(g, e); }
    public boolean hasVisibleItems() { return m.hasVisibleItems(); }
    public MenuItem findItem(int id) { return m.findItem(id); }
    public int size() { return m.size(); }
    public MenuItem getItem(int index) { return m.getItem(index); }
    public void close() { m.close(); }
    public boolean performShortcut(int k, KeyEvent e, int f) { return m.performShortcut(k, e, f); }
    public boolean isShortcutKey(int k, KeyEvent e) { return m.isShortcutKey(k, e); }
    public boolean performIdentifierAction(int id, int f) { return m.performIdentifierAction(id, f); }
    public void setQwertyMode(boolean q) { m.setQwertyMode(q); }
}
