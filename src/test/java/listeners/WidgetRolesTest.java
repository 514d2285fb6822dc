/*
 * Checks listener and widget classes that bundle several roles, each chosen by a kind number or
 * constructor: DispatchClickListener, FocusDispatcher through the text input helpers,
 * LayoutChangeDispatcher, ActionModeAnimListener, and PrintTask used as a drag settle step. Tests
 * fire callbacks by hand and advance the main looper, or a paused choreographer, by chosen
 * milliseconds to see posted work run.
 */
package listeners;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.*;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.SearchView;
import app.pixel.PrintTask;
import badge.AnchoredBadge;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar$Behavior;
import com.google.android.material.textfield.TextInputLayout;
import dialog.SheetDialog;
import drag.DragHelper;
import navigation.NavItemView;
import shadow.ShadowPainter;
import textinput.ClearTextHelper;
import textinput.DropdownHelper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class WidgetRolesTest {

    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(long ms) {
        // Advances the main looper's clock by ms, running every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void focus(View v, boolean hasFocus) {
        // Calls the registered listener directly without real focus, so what follows depends only
        // on that listener.
        v.getOnFocusChangeListener().onFocusChange(v, hasFocus);
    }

    @Test
    public void kind0CancelsSheetDialog() {
        SheetDialog dialog = new SheetDialog(act);
        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.show();
        // Kind 0 with the dialog as target; the null view shows that the click never reads its
        // view.
        new DispatchClickListener(0, null, dialog).onClick(null);
        // Zero runs work that is already due without moving the clock.
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(cancelled[0]);
    }

    @Test
    public void homeItemReachesWindowCallbackOnlyWhenEnabled() {
        ToolbarState st = new ToolbarState();
        st.toolbar = new Toolbar(act);
        st.title = "Pixel";
        st.windowCallback = mock(Window.Callback.class);
        DispatchClickListener click = new DispatchClickListener(st);
        click.onClick(st.toolbar);
        st.dispatchEnabled = true;
        // The first click, with dispatch off, must not reach the callback; verify expects exactly
        // one call in total.
        click.onClick(st.toolbar);
        verify(st.windowCallback).onMenuItemSelected(eq(0),
                argThat(i -> i.getItemId() == android.R.id.home && i.getTitle().equals("Pixel")));
    }

    @Test
    public void searchViewFocusDropDownAndSubmit() {
        SearchView sv = new SearchView(act);
        sv.onQueryTextFocusChangeListener = mock(View.OnFocusChangeListener.class);
        // Focus on the inner text view is reported to the outer listener with the SearchView
        // itself as the source.
        focus(sv.searchSrcTextView, true);
        verify(sv.onQueryTextFocusChangeListener).onFocusChange(sv, true);
        ShapeDrawable bg = new ShapeDrawable();
        bg.setPadding(4, 0, 4, 0); // left and right background padding
        sv.searchSrcTextView.setDropDownBackgroundDrawable(bg);
        sv.searchPlate.setPadding(8, 0, 0, 0);
        sv.dropDownAnchor.layout(0, 0, 300, 10);
        // The offset equals the background's left padding, 4, and the width equals the anchor's
        // 300.
        assertDropDown(sv.searchSrcTextView, 4, 300);
        sv.iconifiedByDefault = true; // icon room: 32dp + 8dp at mdpi
        sv.dropDownAnchor.layout(0, 0, 300, 20);
        // Iconified: the offset is plate padding 8 minus background padding 4 minus icon room 40,
        // that is -36, and the width grows by 40 to 340.
        assertDropDown(sv.searchSrcTextView, 8 - 4 - 40, 340);
        sv.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        sv.dropDownAnchor.layout(0, 0, 300, 30);
        // In RTL the offset is the negated background padding, -4, while the width stays 340.
        assertDropDown(sv.searchSrcTextView, -4, 340);
        SearchView.OnQueryTextListener query = mock(SearchView.OnQueryTextListener.class);
        sv.setOnQueryTextListener(query);
        sv.searchSrcTextView.setText("pixel");
        // The editor action submits the current text.
        sv.searchSrcTextView.onEditorAction(0);
        verify(query).onQueryTextSubmit("pixel");
    }

    private static void assertDropDown(AutoCompleteTextView q, int offset, int width) {
        assertEquals(offset, q.getDropDownHorizontalOffset());
        assertEquals(width, q.getDropDownWidth());
    }

    @Test
    public void focusDrivesClearIconAndDropDown() {
        TextInputLayout til = new TextInputLayout(act);
        View endIcon = til.getChildAt(0);
        EditText edit = new EditText(act);
        new ClearTextHelper(til, edit);
        focus(edit, true);
        // Focus alone leaves the icon gone; it needs both focus and text.
        assertEquals(GONE, endIcon.getVisibility());
        edit.setText("x");
        focus(edit, true);
        assertEquals(VISIBLE, endIcon.getVisibility());
        focus(edit, false);
        assertEquals(GONE, endIcon.getVisibility());

        AutoCompleteTextView field = new AutoCompleteTextView(act);
        til.addView(field);
        act.setContentView(til);
        DropdownHelper dd = new DropdownHelper(til, field);
        focus(field, true);
        assertTrue(endIcon.isActivated());
        dd.setDropdownShown(true);
        // Set by hand, so the check below shows that losing focus also clears it, besides closing
        // the popup and deactivating the icon.
        dd.dropdownPending = true;
        assertTrue(field.isPopupShowing());
        focus(field, false);
        assertFalse(endIcon.isActivated() || field.isPopupShowing() || dd.dropdownPending);
    }

    @Test
    public void badgeSitsOnVisibleIconCorner() {
        NavItemView nav = new NavItemView(act);
        nav.badge = new AnchoredBadge(3, Color.RED);
        nav.icon.layout(0, 0, 40, 30);
        // The bounds are a 6 by 6 box centred on the icon's top-right corner at (40, 0).
        assertEquals(new Rect(37, -3, 43, 3), nav.badge.getBounds());
        nav.icon.setVisibility(INVISIBLE);
        nav.icon.layout(0, 0, 20, 20);
        // A new layout of an invisible icon is ignored, so the bounds stay on the old corner.
        assertEquals(new Rect(37, -3, 43, 3), nav.badge.getBounds());
        LayoutChangeDispatcher bar = new LayoutChangeDispatcher(1, new BottomAppBar$Behavior());
        assertThrows(NullPointerException.class, () -> bar.onLayoutChange(nav, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void actionModeEndAppliesOnlyUncancelledRun() {
        ActionBarContextView v = new ActionBarContextView(act);
        v.setVisibility(GONE);
        ActionModeAnimListener anim = new ActionModeAnimListener(v);
        anim.savedVisibility = INVISIBLE;
        v.visibilityAnim = "run";
        // Start shows the view at once; end applies savedVisibility and clears visibilityAnim.
        anim.onAnimationStart();
        assertEquals(VISIBLE, v.getVisibility());
        anim.onAnimationEnd();
        assertNull(v.visibilityAnim);
        assertEquals(INVISIBLE, v.getVisibility());
        v.visibilityAnim = "run";
        anim.onAnimationStart();
        // After a cancel, end leaves both visibilityAnim and the visible state as they were.
        anim.onAnimationCancel(v);
        anim.onAnimationEnd();
        assertEquals("run", v.visibilityAnim);
        assertEquals(VISIBLE, v.getVisibility());
    }

    @Test
    public void shadowPainterColours() {
        ShadowPainter p = new ShadowPainter();
        // Black at two alphas, then fully transparent; the shadow paint starts at the first.
        assertEquals(0x44000000, p.startColor);
        assertEquals(0x14000000, p.midColor);
        assertEquals(0, p.endColor);
        assertEquals(p.startColor, p.shadowPaint.getColor());
        assertEquals(0, p.clearPaint.getColor());
    }

    @Test
    public void settleRepostsEachFrameUntilTarget() {
        View view = new View(act);
        act.setContentView(view, new ViewGroup.LayoutParams(10, 10));
        idle(100);
        SwipeDismissBehavior b = new SwipeDismissBehavior();
        b.viewDragHelper = new DragHelper(view, 50, 80);
        // 20 ms of idle time therefore allows only one frame, which leaves the view part way.
        ShadowChoreographer.setPaused(true); // one frame per 15 ms of idle time
        // With false as the last argument the task moves the drag helper's view toward (50, 80),
        // posting itself again each frame until it arrives.
        new PrintTask(b, view, false).run();
        idle(20);
        assertTrue(view.getLeft() > 0 && view.getLeft() < 50);
        idle(1000);
        assertEquals(50, view.getLeft());
        assertEquals(80, view.getTop());
        view = mock(View.class);
        // A behaviour without a drag helper leaves the view untouched.
        new PrintTask(new SwipeDismissBehavior(), view, false).run();
        verifyNoInteractions(view);
    }
}
