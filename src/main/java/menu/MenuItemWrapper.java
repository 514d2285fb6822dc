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
    private final MenuEntry e;

    public MenuItemWrapper(Context context, MenuEntry entry) {
        this.e = entry;
    }

    public int getItemId() { return e.getItemId(); }
    public int getGroupId() { return e.getGroupId(); }
    public int getOrder() { return e.getOrder(); }
    public MenuItem setTitle(CharSequence t) { return e.setTitle(t); }
    public MenuItem setTitle(int t) { return e.setTitle(t); }
    public CharSequence getTitle() { return e.getTitle(); }
    public MenuItem setTitleCondensed(CharSequence t) { return e.setTitleCondensed(t); }
    public CharSequence getTitleCondensed() { return e.getTitleCondensed(); }
    public MenuItem setIcon(Drawable d) { return e.setIcon(d); }
    public MenuItem setIcon(int r) { return e.setIcon(r); }
    public Drawable getIcon() { return e.getIcon(); }
    public MenuItem setIntent(Intent i) { return e.setIntent(i); }
    public Intent getIntent() { return e.getIntent(); }
    public MenuItem setShortcut(char n, char a) { return e.setShortcut(n, a); }
    public MenuItem setNumericShortcut(char n) { return e.setNumericShortcut(n); }
    public char getNumericShortcut() { return e.getNumericShortcut(); }
    public MenuItem setAlphabeticShortcut(char a) { return e.setAlphabeticShortcut(a); }
    public char getAlphabeticShortcut() { return e.getAlphabeticShortcut(); }
    public MenuItem setCheckable(boolean b) { return e.setCheckable(b); }
    public boolean isCheckable() { return e.isCheckable(); }
    public MenuItem setChecked(boolean b) { return e.setChecked(b); }
    public boolean isChecked() { return e.isChecked(); }
    public MenuItem setVisible(boolean b) { return e.setVisible(b); }
    public boolean isVisible() { return e.isVisible(); }
    public MenuItem setEnabled(boolean b) { return e.setEnabled(b); }
    public boolean isEnabled() { return e.isEnabled(); }
    public boolean hasSubMenu() { return e.hasSubMenu(); }
    public SubMenu getSubMenu() { return e.getSubMenu(); }
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { return e.setOnMenuItemClickListener(l); }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return e.getMenuInfo(); }
    public void setShowAsAction(int a) { e.setShowAsAction(a); }
    public MenuItem setShowAsActionFlags(int a) { return e.setShowAsActionFlags(a); }
    public MenuItem setActionView(View v) { return e.setActionView(v); }
    public MenuItem setActionView(int r) { return e.setActionView(r); }
    public View getActionView() { return e.getActionView(); }
    public MenuItem setActionProvider(ActionProvider p) { return e.setActionProvider(p); }
    public ActionProvider getActionProvider() { return e.getActionProvider(); }
    public boolean expandActionView() { return e.expandActionView(); }
    public boolean collapseActionView() { return e.collapseActionView(); }
    public boolean isActionViewExpanded() { return e.isActionViewExpanded(); }
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return e.setOnActionExpandListener(l); }
}
