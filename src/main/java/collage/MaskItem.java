package collage;

// A mask image (a solid shape on clear, used as alpha) cutting the cell at cellIndex.
public final class MaskItem {
    public final int cellIndex;
    public final int maskResId;

    public MaskItem(int cellIndex, int maskResId) {
        this.cellIndex = cellIndex;
        this.maskResId = maskResId;
    }
}
