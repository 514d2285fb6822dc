package listeners;

import android.view.Window;
import android.widget.Toolbar;

public class ToolbarState {

    public Window.Callback windowCallback;
    public boolean dispatchEnabled;
    public Toolbar toolbar;
    public CharSequence title;
}
