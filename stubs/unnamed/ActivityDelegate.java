/*
 * Stand-in for the Flutter embedding's activity delegate, which can't run here: it only keeps the
 * activity it is given.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDelegate {
    public final Activity activity;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }
}
