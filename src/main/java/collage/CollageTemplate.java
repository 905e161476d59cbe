package collage;

import java.util.ArrayList;

// A set of collage layouts: one CollageGroup (cell polygons and masks) per layout, in order.
public class CollageTemplate {
    public ArrayList<CollageGroup> groups = new ArrayList<>();
}
