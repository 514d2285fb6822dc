/*
 * Replaces the alpha byte of a packed ARGB colour: 0xFF112233 with alpha 0x80 gives 0x80112233.
 */
package colors;

/**
 * Colour arithmetic on packed ARGB ints.
 */
public final class ColorMath {

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
