/*
 * Adapts a support MenuEntry to the platform MenuItem interface by forwarding every call to the
 * entry. Setters return whatever the entry returns, not this wrapper, so chained calls continue on
 * the entry itself. Submenus, menu info and action providers are likewise returned unwrapped.
 */
package menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import items.MenuEntry;

/** A platform MenuItem that hands every call on to a support MenuEntry. */
public final class MenuItemWrapper implements MenuItem {
    /**
     * The single target of every call, fixed at construction.
     */
    private final MenuEntry entry;

    public MenuItemWrapper(Context context, MenuEntry entry) {
        this.entry = entry;
    }

    /**
     * Identity queries read straight from the entry, so id, group and order always match it.
     */
    public int getItemId() { return entry.getItemId(); }
    public int getGroupId() { return entry.getGroupId(); }
    public int getOrder() { return entry.getOrder(); }
    public MenuItem setTitle(CharSequence t) { return entry.setTitle(t); }
    public MenuItem setTitle(int t) { return entry.setTitle(t); }
    public CharSequence getTitle() { return entry.getTitle(); }
    public MenuItem setTitleCondensed(CharSequence t) { return entry.setTitleCondensed(t); }
    public CharSequence getTitleCondensed() { return entry.getTitleCondensed(); }
    public MenuItem setIcon(Drawable d) { return entry.setIcon(d); }
    public MenuItem setIcon(int r) { return entry.setIcon(r); }
    public Drawable getIcon() { return entry.getIcon(); }
    public MenuItem setIntent(Intent i) { return entry.setIntent(i); }
    public Intent getIntent() { return entry.getIntent(); }
    public MenuItem setShortcut(char n, char a) { return entry.setShortcut(n, a); }
    public MenuItem setNumericShortcut(char n) { return entry.setNumericShortcut(n); }
    public char getNumericShortcut() { return entry.getNumericShortcut(); }
    public MenuItem setAlphabeticShortcut(char a) { return entry.setAlphabeticShortcut(a); }
    public char getAlphabeticShortcut() { return entry.getAlphabeticShortcut(); }
    /**
     * Checkable and checked state live only in the entry; the wrapper holds no copy.
     */
    public MenuItem setCheckable(boolean b) { return entry.setCheckable(b); }
    public boolean isCheckable() { return entry.isCheckable(); }
    public MenuItem setChecked(boolean b) { return entry.setChecked(b); }
    public boolean isChecked() { return entry.isChecked(); }
    /**
     * Visibility and enabled state are likewise read and written on the entry alone.
     */
    public MenuItem setVisible(boolean b) { return entry.setVisible(b); }
    public boolean isVisible() { return entry.isVisible(); }
    public MenuItem setEnabled(boolean b) { return entry.setEnabled(b); }
    public boolean isEnabled() { return entry.isEnabled(); }
    public boolean hasSubMenu() { return entry.hasSubMenu(); }
    /**
     * The entry's SubMenu is returned as it is, not wrapped.
     */
    public SubMenu getSubMenu() { return entry.getSubMenu(); }
    /**
     * The listener goes to the entry unchanged.
     */
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { return entry.setOnMenuItemClickListener(l); }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return entry.getMenuInfo(); }
    /**
     * setShowAsAction returns nothing, while setShowAsActionFlags passes the entry's return value
     * back for chaining.
     */
    public void setShowAsAction(int a) { entry.setShowAsAction(a); }
    public MenuItem setShowAsActionFlags(int a) { return entry.setShowAsActionFlags(a); }
    /**
     * Action view calls, by view or by resource, go to the entry, which holds the expansion state.
     */
    public MenuItem setActionView(View v) { return entry.setActionView(v); }
    public MenuItem setActionView(int r) { return entry.setActionView(r); }
    public View getActionView() { return entry.getActionView(); }
    public MenuItem setActionProvider(ActionProvider p) { return entry.setActionProvider(p); }
    public ActionProvider getActionProvider() { return entry.getActionProvider(); }
    /**
     * Expand and collapse return the entry's own result.
     */
    public boolean expandActionView() { return entry.expandActionView(); }
    public boolean collapseActionView() { return entry.collapseActionView(); }
    public boolean isActionViewExpanded() { return entry.isActionViewExpanded(); }
    /**
     * The expand listener is handed on unchanged.
     */
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return entry.setOnActionExpandListener(l); }
}
