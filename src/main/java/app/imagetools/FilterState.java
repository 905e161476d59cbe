package app.imagetools;

/**
 * One cell's filter: the picked position in each of the editor's four lists (0 = none;
 * brightness = FX, contrast = Frame, saturation = Light, hue = Texture) and the mode (6 = blur).
 */
public final class FilterState {
    public int id;
    public int brightness;
    public int contrast;
    public int saturation;
    public int hue;
    public int mode;

    public FilterState() {
    }

    public FilterState(FilterState filterState) {
        copyFrom(filterState);
    }

    public void copyFrom(FilterState s) {
        id = s.id;
        brightness = s.brightness;
        contrast = s.contrast;
        saturation = s.saturation;
        hue = s.hue;
        mode = s.mode;
    }

    /** Clears the filter; id says whose state it is, so it stays. */
    public void reset() {
        brightness = contrast = saturation = hue = mode = 0;
    }
}
