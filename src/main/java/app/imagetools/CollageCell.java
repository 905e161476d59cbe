package app.imagetools;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

// One cell of a collage layout: its polygon (items[0]), the image it shows and its mask.
public final class CollageCell {
    public static final class Item {
        public final Path path = new Path();
        public final RectF bounds = new RectF();
    }

    public final Item[] items = {new Item()};
    // Null for cells past the image count: they stay empty.
    public Bitmap image;
    // The image through the cell's filter state (FilterEditorFragment.render), kept between draws.
    public Bitmap rendered;
    public int maskResId;
    public Bitmap mask;

    public CollageCell(PointF[] points) {
        Path path = items[0].path;
        path.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].x, points[i].y);
        }
        path.close();
        path.computeBounds(items[0].bounds, true);
    }

    // dropRendered: the cell's filter state changed (PreviewFragment's Apply), so render it again.
    public void setImage(Bitmap image, boolean dropRendered) {
        this.image = image;
        if (dropRendered) {
            rendered = null;
        }
    }
}
