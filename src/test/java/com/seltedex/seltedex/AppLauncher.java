/*
 * Starts the app as a launcher would, under Robolectric, and prints what its activity holds. Not a
 * test: run it with the README's start command.
 */
package com.seltedex.seltedex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launched, intent).setup().get();
        System.out.println("started " + activity.getClass().getName());
        System.out.println("hasExternalDisplay=" + activity.hasExternalDisplay);
    }
}
