/*
 * Stand-in for the Flutter embedding's activity that MainActivity extends; the embedding can't run
 * here, so this is a plain Activity and no more.
 */
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
}
