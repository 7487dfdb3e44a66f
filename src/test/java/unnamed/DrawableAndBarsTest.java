/*
 * Checks that drawables load through DrawableManager and the shared TintResourceManager, and which
 * filter applySupportTint sets from a TintSpec for given states. Also checks that
 * SystemBarAppearanceController turns light bars on and off while leaving other visibility bits
 * alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableAndBarsTest {
    /**
     * The tint list below maps this pressed-only state set to red, and maps every other set to
     * blue through its empty entry.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    @Test
    public void loadsDrawablesThroughTheSharedManager() {
        // This must run first, since it creates DrawableManager.instance. That instance is
        // expected to hold the TintResourceManager singleton and to have put hooks on it.
        DrawableManager.ensureInitialized();
        assertSame(TintResourceManager.getInstance(), DrawableManager.instance.resourceManager);
        assertNotNull(TintResourceManager.getInstance().hooks);
        assertNotNull(DrawableManager.instance.getDrawable(RuntimeEnvironment.getApplication(), android.R.drawable.ic_delete));
    }

    @Test
    public void tintsForTheGivenStates() {
        Drawable drawable = RuntimeEnvironment.getApplication().getDrawable(android.R.drawable.ic_delete);
        TintSpec tint = new TintSpec();
        tint.tintList = new ColorStateList(new int[][] {PRESSED, {}}, new int[] {Color.RED, Color.BLUE});
        tint.hasTintList = true;
        // With a list and no mode, the filter takes the pressed colour, red, and the default mode
        // SRC_IN.
        DrawableManager.applySupportTint(drawable, tint, PRESSED);
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());
        tint.tintMode = PorterDuff.Mode.MULTIPLY;
        tint.hasTintMode = true;
        // An empty state set falls through to the catch-all blue, now with MULTIPLY.
        DrawableManager.applySupportTint(drawable, tint, new int[0]);
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY), drawable.getColorFilter());

        // A mode alone gives no filter, and neither a list nor a mode clears the filter.
        tint.hasTintList = false;
        // hasTintMode is still set here, yet the filter is removed because there is no list.
        DrawableManager.applySupportTint(drawable, tint, PRESSED);
        assertNull(drawable.getColorFilter());
        drawable.setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN));
        tint.hasTintMode = false;
        DrawableManager.applySupportTint(drawable, tint, PRESSED);
        assertNull(drawable.getColorFilter());

        // A drawable whose mutate() gives another object is left untinted.
        Drawable copying = new ColorDrawable(Color.GREEN) {
            @Override
            public Drawable mutate() {
                return new ColorDrawable(Color.GREEN);
            }
        };
        tint.hasTintList = true;
        // With the list flag back on, the only thing keeping the filter off is that mutate()
        // returns a different object.
        DrawableManager.applySupportTint(copying, tint, PRESSED);
        assertNull(copying.getColorFilter());
    }

    @Test
    public void turnsLightBarsOnAndOffAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // This bit is set beforehand so the test can show the controller leaves it in place.
        decor.setSystemUiVisibility(1024);
        SystemBarAppearanceController controller = new SystemBarAppearanceController(activity.getWindow());
        controller.setLightStatusBars(true);
        controller.setLightNavigationBars(true);
        // Light status bars add 8192 and light navigation bars add 16, giving 9232. Turning each
        // one off takes away only its own bit, leaving 1040 and then 1024.
        assertEquals(1024 | 8192 | 16, decor.getSystemUiVisibility());
        controller.setLightStatusBars(false);
        assertEquals(1024 | 16, decor.getSystemUiVisibility());
        controller.setLightNavigationBars(false);
        assertEquals(1024, decor.getSystemUiVisibility());
    }
}
