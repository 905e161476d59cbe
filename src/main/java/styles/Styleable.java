package styles;

/**
 * Attributes the frame gallery reads from the theme.
 */
public final class Styleable {
    public static final int[] ATTRS = {android.R.attr.galleryItemBackground};
}
