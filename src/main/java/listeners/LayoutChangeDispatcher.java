/*
 * Responds to layout changes in one of three ways chosen by kind: resizing a search view's
 * suggestion dropdown to its anchor, a bottom app bar branch, or repositioning a navigation item's
 * badge over its icon.
 */
package listeners;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.apsterix.apppixel.R;
import com.google.android.material.bottomappbar.BottomAppBar$Behavior;

import java.lang.ref.WeakReference;

import badge.AnchoredBadge;
import navigation.NavItemView;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                final SearchView searchView = (SearchView) target;
                final View anchor = searchView.dropDownAnchor;
                // Copy the width of the anchor view into the dropdown.
                if (anchor.getWidth() > 1) {
                    final Resources res = searchView.getContext().getResources();
                    final int anchorPadding = searchView.searchPlate.getPaddingLeft();
                    final Rect dropDownPadding = new Rect();
                    final boolean isLayoutRtl = RtlHelper.isLayoutRtl(searchView);
                    // Extra room for the item icon is added only when iconifiedByDefault is set.
                    final int iconOffset = searchView.iconifiedByDefault
                            ? res.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
                            + res.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                            : 0;
                    final AutoCompleteTextView autoCompleteTextView = searchView.searchSrcTextView;
                    autoCompleteTextView.getDropDownBackground().getPadding(dropDownPadding);
                    // Example in left-to-right layout: plate padding 16, dropdown padding left 8
                    // and right 8, icon offset 0 gives offset 16 - 8 = 8; with icon offset 40 it
                    // is 16 - 48 = -32. In right-to-left layout only -8 is used.
                    final int offset = isLayoutRtl ? -dropDownPadding.left : anchorPadding - (dropDownPadding.left + iconOffset);
                    autoCompleteTextView.setDropDownHorizontalOffset(offset);
                    // With anchor width 500 and the numbers above, width is 500 + 8 + 8 + 0 - 16 =
                    // 500, or 540 with icon offset 40.
                    final int width = anchor.getWidth() + dropDownPadding.left + dropDownPadding.right + iconOffset - anchorPadding;
                    autoCompleteTextView.setDropDownWidth(width);
                }
                break;
            }
            case 1: {
                // Always fails with a NullPointerException when reached.
                ((BottomAppBar$Behavior) target).getClass();
                throw null;
            }
            default: {
                final NavItemView navItem = (NavItemView) target;
                final View iconView = navItem.icon;
                // A hidden icon leaves the badge where it was.
                if (iconView.getVisibility() == View.VISIBLE) {
                    final AnchoredBadge backgroundDrawable = navItem.badge;
                    if (backgroundDrawable != null) {
                        final Rect bounds = new Rect();
                        // The badge takes the icon's own drawing rectangle as bounds, then is
                        // anchored to the icon with no parent before it recomputes its position.
                        iconView.getDrawingRect(bounds);
                        backgroundDrawable.setBounds(bounds);
                        backgroundDrawable.anchorRef = new WeakReference<>(iconView);
                        backgroundDrawable.parentRef = new WeakReference<>(null);
                        backgroundDrawable.updateAnchorBounds();
                        backgroundDrawable.invalidateSelf();
                    }
                }
                break;
            }
        }
    }

}
