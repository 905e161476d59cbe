package imagetools;

import android.graphics.Bitmap;

import app.imagetools.CollageCell;
import collage.CollageGroup;
import collage.MaskItem;

import java.util.List;

// One layout of the collage: its cells take the images in order; cells past the image count stay empty.
public final class CollageLayout {
    public final CollageCell[] cells;

    public CollageLayout(CollageGroup group, List<Bitmap> images) {
        cells = new CollageCell[group.points.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new CollageCell(group.points.get(i));
            if (i < images.size()) {
                cells[i].image = images.get(i);
            }
        }
        for (MaskItem mask : group.maskItems) {
            cells[mask.cellIndex].maskResId = mask.maskResId;
        }
    }
}
