/*
 * Turns a bar appearance on or off by setting or clearing one bit, in the decor view's system UI
 * visibility when a window is held or in the WindowInsetsController appearance otherwise. Each
 * public setter supplies the bit for both paths.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarAppearanceController extends WindowControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public SystemBarAppearanceController(Window window) {
        super(0);
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    // Uses the legacy system UI flags when a window is present, otherwise the insets controller appearance.
    public final void applyBarFlags(int uiFlag, int appearanceFlag, boolean enabled) {
        Window window = this.window;
        if (window != null) {
            if (enabled) {
                View decorView = window.getDecorView();
                // ORing keeps the other bits: visibility 16 with uiFlag 8192 becomes 8208.
                decorView.setSystemUiVisibility(uiFlag | decorView.getSystemUiVisibility());
                return;
            } else {
                View decorView2 = window.getDecorView();
                // Masking with the complement clears only this bit: 8208 with uiFlag 8192 goes
                // back to 16.
                decorView2.setSystemUiVisibility((~uiFlag) & decorView2.getSystemUiVisibility());
                return;
            }
        }
        if (enabled) {
            // Passing the flag as both value and mask changes that bit alone.
            this.insetsController.setSystemBarsAppearance(appearanceFlag, appearanceFlag);
        } else {
            InsetsControllerCalls.clearAppearance(this.insetsController, appearanceFlag);
        }
    }

    @Override // unnamed.WindowControllerBase
    public void setLightNavigationBars(boolean light) {
        applyBarFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    @Override // unnamed.WindowControllerBase
    public void setLightStatusBars(boolean light) {
        applyBarFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }
}
