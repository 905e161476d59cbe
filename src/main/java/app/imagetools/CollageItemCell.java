package app.imagetools;

/**
 * One gallery entry: a photo (path, media id, orientation), or an album's own cell when headerName
 * is set. selectedItemCount is how many times the photo sits in the selection (the grid's badge).
 */
public final class CollageItemCell {
    public String imagePath;
    public long imageId;
    public int orientation;
    public String headerName;
    public String headerCount;
    public int selectedItemCount;
}
