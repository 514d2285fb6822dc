/*
 * Draws a filled anti-aliased circle centred on the top-right corner of an anchor view;
 * updateAnchorBounds must run before draw for the circle to follow the anchor.
 */
package badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A round badge drawn on the top-right corner of its anchor view.
 */
public class AnchoredBadge extends Drawable {

    /**
     * Weak, so the badge never keeps its anchor view alive.
     */
    public WeakReference<View> anchorRef;
    public WeakReference<View> parentRef;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;

    public AnchoredBadge(int radius, int color) {
        this.radius = radius;
        paint.setColor(color);
    }

    /**
     * Returns early when no anchor is set or the anchor has been collected. Radius 8 and a rect
     * with right 100 and top 0 give bounds 92, -8, 108, 8.
     */
    public void updateAnchorBounds() {
        View anchor = anchorRef == null ? null : anchorRef.get();
        if (anchor == null) {
            return;
        }
        Rect rect = new Rect();
        anchor.getDrawingRect(rect);
        setBounds(rect.right - radius, rect.top - radius, rect.right + radius, rect.top + radius);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Uses the fixed radius, not the size of the bounds.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
