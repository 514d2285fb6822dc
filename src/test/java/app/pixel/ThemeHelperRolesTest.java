/*
 * Checks four roles of ThemeHelper, each chosen by the constructor used: tinting an image view
 * from attributes and a tint state, adapting ModeHandle callbacks to platform ActionMode
 * callbacks, a depth-first dependency sort over a graph held in store, and a main-looper handler
 * that runs a Runnable message. Each test casts store or storage to the type that role puts there,
 * so a constructor that places another type there makes the cast throw.
 */
package app.pixel;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static android.graphics.PorterDuff.Mode.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import actionmode.ModeHandle;
import actionmode.ModeWrapper;
import collection.SimpleMap;
import com.apsterix.apppixel.R;
import items.MenuEntry;
import listeners.TintState;
import menu.MenuModel;
import menu.MenuWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeHelperRolesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static ArrayList<Object> list(Object... a) {
        return new ArrayList<>(Arrays.asList(a));
    }

    /**
     * Compares against a new filter, relying on PorterDuffColorFilter equality by colour and mode.
     */
    private static void assertFilter(ImageView v, int color, PorterDuff.Mode mode) {
        assertEquals(new PorterDuffColorFilter(color, mode), v.getDrawable().getColorFilter());
    }

    @Test
    public void imageTint() {
        var view = new ImageView(ctx);
        var h = new ThemeHelper(view);
        // The black srcCompat yields a ColorDrawable, and tint and tintMode land on the view's own
        // image tint.
        h.loadFromAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.srcCompat, "@android:color/black")
                .addAttribute(R.attr.tint, "#ffff0000").addAttribute(R.attr.tintMode, "multiply").build(), 0);
        assertTrue(view.getDrawable() instanceof ColorDrawable);
        assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
        assertEquals(MULTIPLY, view.getImageTintMode());

        // A tint set through the helper appears as a colour filter on the drawable; with no mode
        // given the filter uses SRC_IN.
        h.setImageTintList(ColorStateList.valueOf(Color.BLUE));
        assertFilter(view, Color.BLUE, SRC_IN);
        // Changing only the mode keeps the blue list set just before.
        h.setImageTintMode(SCREEN);
        assertFilter(view, Color.BLUE, SCREEN);

        var store = new TintState(0);
        store.tintList = ColorStateList.valueOf(Color.GREEN);
        store.hasTintList = true;
        h.store = store;
        // The view still has its own red multiply tint, so applyTint prefers it over the green in
        // the tint state.
        h.applyTint();
        assertFilter(view, Color.RED, MULTIPLY);
        view.setImageTintList(null);
        view.setImageTintMode(null);
        // With the view's tint cleared, applyTint falls back to the helper's blue and screen.
        h.applyTint();
        assertFilter(view, Color.BLUE, SCREEN);
        h.storage = null;
        // With storage null the helper's values drop out and the green list from the tint state
        // applies, with the default SRC_IN mode.
        h.applyTint();
        assertFilter(view, Color.GREEN, SRC_IN);
    }

    @Test
    public void actionModeAdapter() {
        var cb = mock(ActionMode.Callback.class);
        when(cb.onCreateActionMode(any(), any())).thenReturn(true);
        var h = new ThemeHelper(ctx, cb);
        var handle = mock(ModeHandle.class);
        var menu = mock(MenuModel.class);
        var entry = mock(MenuEntry.class);
        assertTrue(h.onCreateMode(handle, menu));
        h.onPrepareMode(handle, menu);
        h.onModeItemClicked(handle, entry);
        h.onDestroyMode(handle);
        // A second, different handle is destroyed so the last capture can show that a new handle
        // gets a new ModeWrapper rather than the cached one.
        h.onDestroyMode(mock(ModeHandle.class));

        var modes = ArgumentCaptor.forClass(ActionMode.class);
        var menus = ArgumentCaptor.forClass(Menu.class);
        var item = ArgumentCaptor.forClass(MenuItem.class);
        verify(cb).onCreateActionMode(modes.capture(), menus.capture());
        verify(cb).onPrepareActionMode(modes.capture(), menus.capture());
        verify(cb).onActionItemClicked(modes.capture(), item.capture());
        verify(cb, times(2)).onDestroyActionMode(modes.capture());
        var w = (ModeWrapper) modes.getAllValues().get(0);
        assertSame(handle, w.handle);
        // Captures 1 to 3 are prepare, click and the first destroy; all must be the wrapper made
        // for handle in create.
        for (ActionMode m : modes.getAllValues().subList(1, 4)) assertSame(w, m);
        assertNotSame(w, modes.getValue());
        assertTrue(menus.getValue() instanceof MenuWrapper);
        // The menu wrapper is reused as well: prepare receives the same object that create got.
        assertSame(menus.getAllValues().get(0), menus.getValue());

        // Wrapper calls forward to the handle: the title directly, and getMenu through the
        // handle's own menu.
        w.setTitle("Edit");
        verify(handle).setTitle("Edit");
        when(handle.getMenu()).thenReturn(menu);
        w.getMenu().add("Cut");
        verify(menu).add("Cut");
        // The captured MenuItem reads its id from entry on each call, since the stub is set only
        // after the click was dispatched.
        when(entry.getItemId()).thenReturn(7);
        assertEquals(7, item.getValue().getItemId());
    }

    @Test
    public void sortDependencies() {
        var h = new ThemeHelper(0);
        SimpleMap<Object, Object> graph = (SimpleMap<Object, Object>) h.store;
        // A diamond: a needs b and c, both need d. The output is post-order, dependencies first,
        // and d appears once although it is reached twice.
        graph.put("a", list("b", "c"));
        graph.put("b", list("d"));
        graph.put("c", list("d"));
        var out = list();
        h.sortDependencies("a", out, new HashSet<>());
        assertEquals(Arrays.asList("d", "b", "c", "a"), out);

        // The edge from d to a closes the loop a, b, d, a, which the sort reports by throwing.
        graph.put("d", list("a"));
        var e = assertThrows(RuntimeException.class, () -> h.sortDependencies("a", list(), new HashSet<>()));
        assertEquals("This graph contains cyclic dependencies", e.getMessage());
    }

    @Test
    public void handlerRunsRunnable() {
        var h = new ThemeHelper(5);
        var r = mock(Runnable.class);
        var handler = (Handler) h.store;
        // Message what 0 carries the Runnable as obj; idling the main looper delivers it, and the
        // handler runs it and keeps it in storage.
        handler.sendMessage(handler.obtainMessage(0, r));
        shadowOf(Looper.getMainLooper()).idle();
        verify(r).run();
        assertSame(r, h.storage);
    }
}
