/*
 * A plain mutable album holder with two preallocated lists, a timestamp, an index, a title and
 * items.
 */
package app.imagetools;

import java.util.ArrayList;

public final class AlbumInfo {
    public final ArrayList entries = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public long timestamp;
    public int index;
    public String title;
    public ArrayList items;
}
