/*
 * Builds nine fixed grid layouts for one screen size. Each layout is a CollageGroup of nine
 * four-corner cells that together tile the rectangle from (0,0) to (screenWidth, screenHeight).
 * Every corner is a fraction of the width or height multiplied by the screen size, so the same
 * layouts scale to any surface. The constructor fills one point list at a time and wraps it in a
 * CollageGroup. It then hands that group, with groups, to LayoutHelper.addGroupAndNewList, and the
 * list that call returns collects the next layout's cells. The ninth group goes to groups.add
 * directly.
 */
package collage;

import android.graphics.PointF;

import layout.LayoutHelper;

import java.util.ArrayList;

// Grid layouts; every cell is a four-corner polygon scaled to the given size.
public final class GridCollage extends CollageTemplate {
    /**
     * Takes the drawing size in pixels. The values are only multiplied, never checked, so a zero
     * size collapses every cell to a line or point, and a negative size mirrors the cells past the
     * origin. Example at 1080 by 1920: a 0.25F corner lands at x 270 or y 480, and 0.3333333F
     * gives about 360 or 640 after float rounding.
     */
    public GridCollage(int screenWidth, int screenHeight) {
        super();
        // The inherited groups field is replaced before the first helper call, so each new
        // GridCollage starts from an empty list and every call below works on this fresh one.
        groups = new ArrayList<>();

        // Quarter-based layout with a wide middle. Corners at 0.25 and 0.75 split each side into
        // 1/4, 1/2 and 1/4, giving four corner cells, four edge cells and a half-by-half center.
        // Cells are listed around the border (top row, left middle, bottom row, right middle),
        // with the center last.
        ArrayList wideCenterPoints = new ArrayList<>();
        // Every array here holds exactly four points. Their order differs from cell to cell: this
        // one runs bottom-left, top-left, top-right, bottom-right, while the next runs
        // bottom-left, bottom-right, top-right, top-left. No single winding or starting corner
        // holds across the list.
        wideCenterPoints.add(new PointF[]{new PointF(0, screenHeight * 0.25F), new PointF(0, 0), new PointF(screenWidth * 0.25F, 0), new PointF(screenWidth * 0.25F, screenHeight * 0.25F)});
        wideCenterPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 0.25F), new PointF(screenWidth * 0.75F, screenHeight * 0.25F), new PointF(screenWidth * 0.75F, 0), new PointF(screenWidth * 0.25F, 0)});
        wideCenterPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, 0), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 1.00F, screenHeight * 0.25F), new PointF(screenWidth * 0.75F, screenHeight * 0.25F)});
        wideCenterPoints.add(new PointF[]{new PointF(0, screenHeight * 0.75F), new PointF(0, screenHeight * 0.25F), new PointF(screenWidth * 0.25F, screenHeight * 0.25F), new PointF(screenWidth * 0.25F, screenHeight * 0.75F)});
        wideCenterPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.75F), new PointF(screenWidth * 0.25F, screenHeight * 0.75F), new PointF(screenWidth * 0.25F, screenHeight * 1.00F)});
        // Bottom-middle cell. At 1080 by 1920 it spans x 270 to 810 and y 1440 to 1920.
        wideCenterPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 0.75F), new PointF(screenWidth * 0.75F, screenHeight * 0.75F), new PointF(screenWidth * 0.75F, screenHeight * 1.00F), new PointF(screenWidth * 0.25F, screenHeight * 1.00F)});
        wideCenterPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 0.75F), new PointF(screenWidth * 1.00F, screenHeight * 0.75F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 0.75F, screenHeight * 1.00F)});
        // Right-middle cell, x 0.75 to 1.00 and y 0.25 to 0.75. Its corner (0.75w, 0.25h) is
        // computed from the same products as in the top-right and center cells, so the shared
        // edges meet on identical floats.
        wideCenterPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 0.75F), new PointF(screenWidth * 0.75F, screenHeight * 0.25F), new PointF(screenWidth * 1.00F, screenHeight * 0.25F), new PointF(screenWidth * 1.00F, screenHeight * 0.75F)});
        // Center cell, the only one half the width and half the height. At 1080 by 1920 it spans x
        // 270 to 810 and y 480 to 1440.
        wideCenterPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 0.75F), new PointF(screenWidth * 0.75F, screenHeight * 0.25F), new PointF(screenWidth * 0.25F, screenHeight * 0.25F), new PointF(screenWidth * 0.25F, screenHeight * 0.75F)});
        CollageGroup wideCenterGroup = new CollageGroup(wideCenterPoints);

        // The finished group goes in here together with groups, and the returned list receives the
        // next layout's cells. The order throughout is: fill a list, build its group, then make
        // this call.
        ArrayList thirdsPoints = LayoutHelper.addGroupAndNewList(groups, wideCenterGroup);
        // Equal three-by-three grid, with cells in the same border-then-center order as the layout
        // above. The fractions 0.3333333F and 0.6666667F are written identically wherever two
        // cells meet, so a shared edge gets the same float on both sides.
        thirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 0.3333333F), new PointF(0, 0), new PointF(screenWidth * 0.3333333F, 0), new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F)});
        thirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.6666667F, 0), new PointF(screenWidth * 0.3333333F, 0)});
        thirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, 0), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.3333333F)});
        thirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 0.6666667F), new PointF(0, screenHeight * 0.3333333F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F)});
        thirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.6666667F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.3333333F, screenHeight * 1.00F)});
        thirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F), new PointF(screenWidth * 0.3333333F, screenHeight * 1.00F)});
        thirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F)});
        thirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F)});
        // Center cell last: x and y both run from 1/3 to 2/3, which is about 360 to 720 by 640 to
        // 1280 on a 1080 by 1920 screen.
        thirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F)});
        CollageGroup thirdsGroup = new CollageGroup(thirdsPoints);

        ArrayList halvesThirdsPoints = LayoutHelper.addGroupAndNewList(groups, thirdsGroup);
        // Six half-width cells in three bands of quarter height (y 0 to 0.25, 0.25 to 0.5, 0.5 to
        // 0.75), left cell then right cell in each band. A bottom band split into thirds follows.
        halvesThirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 0.25F), new PointF(0, 0), new PointF(screenWidth * 0.5F, 0), new PointF(screenWidth * 0.5F, screenHeight * 0.25F)});
        halvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, 0), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 1.00F, screenHeight * 0.25F), new PointF(screenWidth * 0.5F, screenHeight * 0.25F)});
        halvesThirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 0.5F), new PointF(0, screenHeight * 0.25F), new PointF(screenWidth * 0.5F, screenHeight * 0.25F), new PointF(screenWidth * 0.5F, screenHeight * 0.5F)});
        halvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 0.5F), new PointF(screenWidth * 0.5F, screenHeight * 0.25F), new PointF(screenWidth * 1.00F, screenHeight * 0.25F), new PointF(screenWidth * 1.00F, screenHeight * 0.5F)});
        halvesThirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 0.75F), new PointF(0, screenHeight * 0.5F), new PointF(screenWidth * 0.5F, screenHeight * 0.5F), new PointF(screenWidth * 0.5F, screenHeight * 0.75F)});
        halvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 0.75F), new PointF(screenWidth * 0.5F, screenHeight * 0.5F), new PointF(screenWidth * 1.00F, screenHeight * 0.5F), new PointF(screenWidth * 1.00F, screenHeight * 0.75F)});
        // The bottom band switches to thirds. At 1080 by 1920 its three cells span x 0 to 360, 360
        // to 720 and 720 to 1080, all at y 1440 to 1920.
        halvesThirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.75F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.75F), new PointF(screenWidth * 0.3333333F, screenHeight * 1.00F)});
        halvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, screenHeight * 1.00F), new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.75F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.75F)});
        halvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.75F), new PointF(screenWidth * 1.00F, screenHeight * 0.75F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F)});
        CollageGroup halvesThirdsGroup = new CollageGroup(halvesThirdsPoints);

        ArrayList pinwheelPoints = LayoutHelper.addGroupAndNewList(groups, halvesThirdsGroup);
        // Four pairs of edge pieces wind around a half-by-half center. Left: two 0.25-wide cells
        // split at y 0.375. Top: x 0.25 to 0.625 and 0.625 to 1, at y 0 to 0.25. Right: two
        // 0.25-wide cells split at y 0.625. Bottom: x 0 to 0.375 and 0.375 to 0.75, at y 0.75 to
        // 1.
        pinwheelPoints.add(new PointF[]{new PointF(0, screenHeight * 0.375F), new PointF(0, 0), new PointF(screenWidth * 0.25F, 0), new PointF(screenWidth * 0.25F, screenHeight * 0.375F)});
        pinwheelPoints.add(new PointF[]{new PointF(0, screenHeight * 0.75F), new PointF(0, screenHeight * 0.375F), new PointF(screenWidth * 0.25F, screenHeight * 0.375F), new PointF(screenWidth * 0.25F, screenHeight * 0.75F)});
        // This bottom-left cell is 0.375 wide rather than 0.25, so it reaches under the left
        // column. At 1080 by 1920 it spans x 0 to 405 and y 1440 to 1920.
        pinwheelPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.75F), new PointF(screenWidth * 0.375F, screenHeight * 0.75F), new PointF(screenWidth * 0.375F, screenHeight * 1.00F)});
        pinwheelPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 0.25F), new PointF(screenWidth * 0.625F, screenHeight * 0.25F), new PointF(screenWidth * 0.625F, 0), new PointF(screenWidth * 0.25F, 0)});
        pinwheelPoints.add(new PointF[]{new PointF(screenWidth * 0.625F, screenHeight * 0.25F), new PointF(screenWidth * 1.00F, screenHeight * 0.25F), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 0.625F, 0)});
        pinwheelPoints.add(new PointF[]{new PointF(screenWidth * 0.375F, screenHeight * 0.75F), new PointF(screenWidth * 0.75F, screenHeight * 0.75F), new PointF(screenWidth * 0.75F, screenHeight * 1.00F), new PointF(screenWidth * 0.375F, screenHeight * 1.00F)});
        // The center, x and y 0.25 to 0.75, sits at index 6 of this list rather than last as in
        // the layouts above. Reordering these adds changes which index holds it.
        pinwheelPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 0.75F), new PointF(screenWidth * 0.25F, screenHeight * 0.25F), new PointF(screenWidth * 0.75F, screenHeight * 0.25F), new PointF(screenWidth * 0.75F, screenHeight * 0.75F)});
        pinwheelPoints.add(new PointF[]{new PointF(screenWidth * 1.00F, screenHeight * 0.25F), new PointF(screenWidth * 0.75F, screenHeight * 0.25F), new PointF(screenWidth * 0.75F, screenHeight * 0.625F), new PointF(screenWidth * 1.00F, screenHeight * 0.625F)});
        pinwheelPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 0.625F), new PointF(screenWidth * 0.75F, screenHeight * 0.625F)});
        CollageGroup pinwheelGroup = new CollageGroup(pinwheelPoints);

        ArrayList leftColumnPoints = LayoutHelper.addGroupAndNewList(groups, pinwheelGroup);
        // The first cell is a 0.25-wide column from y 1/3 to the bottom. Above it the top band is
        // split at x 1/3, not 0.25, so the top-left cell (0 to 360 at width 1080) is wider than
        // the column below it (0 to 270). The other six cells are quarter-width, in rows at y 1/3
        // to 2/3 and 2/3 to 1.
        leftColumnPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.3333333F), new PointF(screenWidth * 0.25F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.25F, screenHeight * 1.00F)});
        leftColumnPoints.add(new PointF[]{new PointF(0, screenHeight * 0.3333333F), new PointF(0, 0), new PointF(screenWidth * 0.3333333F, 0), new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F)});
        leftColumnPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 0.3333333F, 0)});
        // Middle row cells start at x 0.25 so they sit flush beside the left column, then step by
        // quarters to 0.5, 0.75 and 1.
        leftColumnPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.25F, screenHeight * 0.6666667F)});
        leftColumnPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.75F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.75F, screenHeight * 0.6666667F)});
        leftColumnPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.75F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F)});
        // Bottom row, repeating the middle row's x splits at y 2/3 to 1.
        leftColumnPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 1.00F), new PointF(screenWidth * 0.5F, screenHeight * 1.00F), new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.25F, screenHeight * 0.6666667F)});
        leftColumnPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 1.00F), new PointF(screenWidth * 0.75F, screenHeight * 1.00F), new PointF(screenWidth * 0.75F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F)});
        leftColumnPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.75F, screenHeight * 0.6666667F)});
        CollageGroup leftColumnGroup = new CollageGroup(leftColumnPoints);

        ArrayList largeBottomLeftPoints = LayoutHelper.addGroupAndNewList(groups, leftColumnGroup);
        // Two bands of thirds at y 0 to 0.25 and 0.25 to 0.5, then one large cell and two stacked
        // cells to its right fill the lower half.
        largeBottomLeftPoints.add(new PointF[]{new PointF(0, screenHeight * 0.25F), new PointF(0, 0), new PointF(screenWidth * 0.3333333F, 0), new PointF(screenWidth * 0.3333333F, screenHeight * 0.25F)});
        largeBottomLeftPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, 0), new PointF(screenWidth * 0.6666667F, 0), new PointF(screenWidth * 0.6666667F, screenHeight * 0.25F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.25F)});
        largeBottomLeftPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 0.25F), new PointF(screenWidth * 0.6666667F, 0), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 1.00F, screenHeight * 0.25F)});
        largeBottomLeftPoints.add(new PointF[]{new PointF(0, screenHeight * 0.5F), new PointF(0, screenHeight * 0.25F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.25F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.5F)});
        largeBottomLeftPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, screenHeight * 0.5F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.5F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.25F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.25F)});
        largeBottomLeftPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 0.5F), new PointF(screenWidth * 1.00F, screenHeight * 0.5F), new PointF(screenWidth * 1.00F, screenHeight * 0.25F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.25F)});
        // Large cell covering x 0 to 2/3 and y 0.5 to 1. At 1080 by 1920 that is 720 by 960
        // pixels, four times the 360 by 480 of each small cell above.
        largeBottomLeftPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.5F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.5F), new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F)});
        // Right of the large cell: y 0.5 to 0.75 here and 0.75 to 1 next, each one third of the
        // width.
        largeBottomLeftPoints.add(new PointF[]{new PointF(screenWidth * 1.00F, screenHeight * 0.5F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.5F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.75F), new PointF(screenWidth * 1.00F, screenHeight * 0.75F)});
        largeBottomLeftPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.75F), new PointF(screenWidth * 1.00F, screenHeight * 0.75F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F)});
        CollageGroup largeBottomLeftGroup = new CollageGroup(largeBottomLeftPoints);

        ArrayList leftStripPoints = LayoutHelper.addGroupAndNewList(groups, largeBottomLeftGroup);
        // A full-height strip at x 0 to 0.2 comes first. Four fifth-width cells then span the top
        // half and four more span the bottom half, with column edges at 0.2, 0.4, 0.6 and 0.8,
        // about 216 pixels apart at width 1080.
        leftStripPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 0.2F, screenHeight * 1.00F), new PointF(screenWidth * 0.2F, 0)});
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.4F, 0), new PointF(screenWidth * 0.2F, 0), new PointF(screenWidth * 0.2F, screenHeight * 0.5F), new PointF(screenWidth * 0.4F, screenHeight * 0.5F)});
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.6F, 0), new PointF(screenWidth * 0.4F, 0), new PointF(screenWidth * 0.4F, screenHeight * 0.5F), new PointF(screenWidth * 0.6F, screenHeight * 0.5F)});
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.8F, 0), new PointF(screenWidth * 0.6F, 0), new PointF(screenWidth * 0.6F, screenHeight * 0.5F), new PointF(screenWidth * 0.8F, screenHeight * 0.5F)});
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.8F, 0), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 1.00F, screenHeight * 0.5F), new PointF(screenWidth * 0.8F, screenHeight * 0.5F)});
        // Bottom-half cells, y 0.5 to 1, in the same left-to-right column order as the top-half
        // cells.
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.2F, screenHeight * 1.00F), new PointF(screenWidth * 0.4F, screenHeight * 1.00F), new PointF(screenWidth * 0.4F, screenHeight * 0.5F), new PointF(screenWidth * 0.2F, screenHeight * 0.5F)});
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.4F, screenHeight * 1.00F), new PointF(screenWidth * 0.6F, screenHeight * 1.00F), new PointF(screenWidth * 0.6F, screenHeight * 0.5F), new PointF(screenWidth * 0.4F, screenHeight * 0.5F)});
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.6F, screenHeight * 1.00F), new PointF(screenWidth * 0.8F, screenHeight * 1.00F), new PointF(screenWidth * 0.8F, screenHeight * 0.5F), new PointF(screenWidth * 0.6F, screenHeight * 0.5F)});
        leftStripPoints.add(new PointF[]{new PointF(screenWidth * 0.8F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 0.5F), new PointF(screenWidth * 0.8F, screenHeight * 0.5F)});
        CollageGroup leftStripGroup = new CollageGroup(leftStripPoints);

        ArrayList quartersHalvesThirdsPoints = LayoutHelper.addGroupAndNewList(groups, leftStripGroup);
        // Three bands, each a third of the height: four quarter-width cells on top, two halves in
        // the middle and three thirds at the bottom.
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 0.3333333F), new PointF(0, 0), new PointF(screenWidth * 0.25F, 0), new PointF(screenWidth * 0.25F, screenHeight * 0.3333333F)});
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, 0), new PointF(screenWidth * 0.25F, 0)});
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.75F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.75F, 0), new PointF(screenWidth * 0.5F, 0)});
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 0.75F, 0)});
        // Middle band halves. At 1080 by 1920 they span x 0 to 540 and 540 to 1080, at y 640 to
        // 1280.
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 0.6666667F), new PointF(0, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F)});
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F)});
        // Bottom band thirds, y 2/3 to 1, at x splits 1/3 and 2/3.
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.6666667F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.3333333F, screenHeight * 1.00F)});
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, screenHeight * 1.00F), new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F)});
        quartersHalvesThirdsPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F)});
        CollageGroup quartersHalvesThirdsGroup = new CollageGroup(quartersHalvesThirdsPoints);

        ArrayList quartersThirdsHalvesPoints = LayoutHelper.addGroupAndNewList(groups, quartersHalvesThirdsGroup);
        // Same top band of quarters as the previous layout, but the other two bands swap: thirds
        // in the middle and halves at the bottom.
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(0, screenHeight * 0.3333333F), new PointF(0, 0), new PointF(screenWidth * 0.25F, 0), new PointF(screenWidth * 0.25F, screenHeight * 0.3333333F)});
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(screenWidth * 0.25F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.5F, 0), new PointF(screenWidth * 0.25F, 0)});
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.75F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.75F, 0), new PointF(screenWidth * 0.5F, 0)});
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(screenWidth * 0.75F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 1.00F, 0), new PointF(screenWidth * 0.75F, 0)});
        // Middle band thirds, y 1/3 to 2/3. These x splits do not line up with the quarter splits
        // above except at the outer edges.
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(0, screenHeight * 0.6666667F), new PointF(0, screenHeight * 0.3333333F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F)});
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(screenWidth * 0.3333333F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.3333333F, screenHeight * 0.3333333F)});
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(screenWidth * 0.6666667F, screenHeight * 0.6666667F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F), new PointF(screenWidth * 1.00F, screenHeight * 0.3333333F), new PointF(screenWidth * 0.6666667F, screenHeight * 0.3333333F)});
        // Bottom halves: x 0 to 0.5 and 0.5 to 1, at y 2/3 to 1.
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(0, screenHeight * 1.00F), new PointF(0, screenHeight * 0.6666667F), new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.5F, screenHeight * 1.00F)});
        quartersThirdsHalvesPoints.add(new PointF[]{new PointF(screenWidth * 0.5F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 0.6666667F), new PointF(screenWidth * 0.5F, screenHeight * 0.6666667F)});
        CollageGroup quartersThirdsHalvesGroup = new CollageGroup(quartersThirdsHalvesPoints);

        // The ninth group is added directly because no further point list is needed. It is the
        // only direct groups.add in this constructor.
        groups.add(quartersThirdsHalvesGroup);
    }
}
