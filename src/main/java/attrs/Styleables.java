/*
 * Exposes the generated ImageView attribute array for reading XML attributes.
 */
package attrs;

import com.apsterix.apppixel.R;

/** The attribute arrays read from XML. */
public final class Styleables {
    public static final int[] imageView = R.styleable.ImageView;
}
