/*
 * Checks under Robolectric that the launch intent opens MainActivity, and that its
 * hasExternalDisplay flag and the listener it tells both follow a second display being added and
 * then removed.
 */
package com.seltedex.seltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityFollowsASecondDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // With only the default display attached, nothing external is reported.
        assertFalse(activity.hasExternalDisplay);

        List<Boolean> told = new ArrayList<>();
        // The list records each report, so its last entry is the latest value told.
        activity.listener = told::add;
        // The qualifier string sets the new display's size, and the returned id is what
        // removeDisplay needs later.
        int displayId = ShadowDisplayManager.addDisplay("w100dp-h200dp");
        assertTrue(activity.hasExternalDisplay);
        assertEquals(Boolean.TRUE, told.get(told.size() - 1));

        ShadowDisplayManager.removeDisplay(displayId);
        assertFalse(activity.hasExternalDisplay);
        assertEquals(Boolean.FALSE, told.get(told.size() - 1));
    }
}
