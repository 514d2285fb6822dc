/*
 * Plain holder for a toolbar, its title, a window callback and a dispatch flag; nothing in this
 * class sets them.
 */
package listeners;

import android.view.Window;
import android.widget.Toolbar;

/**
 * A toolbar, its title and the window callback that its home item goes to.
 */
public class ToolbarState {

    public Window.Callback windowCallback;
    public boolean dispatchEnabled;
    public Toolbar toolbar;
    public CharSequence title;
}
