// Stand-in for the view drag helper: never settling.
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
