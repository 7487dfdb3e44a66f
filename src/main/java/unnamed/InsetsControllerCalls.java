/*
 * Calls on a WindowInsetsController: clearAppearance clears one appearance bit and leaves the
 * others as they are.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsControllerCalls {
    public static void clearAppearance(WindowInsetsController controller, int flag) {
        // A zero value under the flag's mask clears that bit alone.
        controller.setSystemBarsAppearance(0, flag);
    }
}
