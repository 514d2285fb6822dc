/*
 * Holds the paints, gradient stops and colors used to draw a shadow, set up once in the
 * constructor.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorMath;

public final class ShadowPainter {
    /**
     * Three stops pair with the three corner colors; the four edge stops begin with two at 0,
     * giving a hard start before the fade.
     */
    public static final float[] cornerStops = {0.0f, 0.5f, 1.0f};
    /**
     * Both color arrays are static and shared by every instance.
     */
    public static final int[] cornerColors = new int[3];
    public static final float[] edgeStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public int endColor;
    public int midColor;
    public final Path outline = new Path();
    public final Paint shadowPaint;
    public int startColor;

    public ShadowPainter() {
        // The three colors are one base color with alpha 68, 20 and 0
        // applied.
        int start = ColorMath.withAlpha(Color.BLACK, 68);
        int mid = ColorMath.withAlpha(Color.BLACK, 20);
        int end = ColorMath.withAlpha(Color.BLACK, 0);
        this.startColor = start;
        this.midColor = mid;
        this.endColor = end;
        Paint paint = new Paint();
        this.clearPaint = paint;
        Paint shadow = new Paint();
        this.shadowPaint = shadow;
        // The solid shadow paint uses the darkest of the three colors.
        shadow.setColor(startColor);
        paint.setColor(Color.TRANSPARENT);
        Paint paint2 = new Paint(Paint.DITHER_FLAG);
        this.cornerPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        // The copy takes the dither flag and fill style of the corner paint, and later changes to
        // either paint leave the other as it was.
        this.edgePaint = new Paint(paint2);
    }
}
