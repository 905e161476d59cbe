// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    /**
     * Empty, unlike the real class's argument accessors.
     */
    abstract class CommandArguments {
    }
}
