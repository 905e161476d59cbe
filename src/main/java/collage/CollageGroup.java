package collage;

import android.graphics.PointF;

import java.util.ArrayList;

// One layout of a template: the corners of each cell, in cell order, and the masks cutting cells.
public final class CollageGroup {
    public final ArrayList<PointF[]> points;
    public final ArrayList<MaskItem> maskItems = new ArrayList<>();

    public CollageGroup(ArrayList<PointF[]> points) {
        this.points = points;
    }
}
