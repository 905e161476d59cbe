package layout;

import android.graphics.PointF;

import collage.CollageGroup;

import java.util.ArrayList;

public final class LayoutHelper {
    // Adds the finished group and starts the point list of the next one.
    public static ArrayList<PointF[]> addGroupAndNewList(ArrayList<CollageGroup> groups, CollageGroup group) {
        groups.add(group);
        return new ArrayList<>();
    }
}
