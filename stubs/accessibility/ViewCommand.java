// Stand-in for the accessibility view command interface.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean apply(View view);
}
