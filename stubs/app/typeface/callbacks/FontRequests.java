// Stand-in for the downloadable-font requests holder: its request callback type.
package app.typeface.callbacks;

public final class FontRequests {
    public interface TypefaceRequestCallback {
    }
}
