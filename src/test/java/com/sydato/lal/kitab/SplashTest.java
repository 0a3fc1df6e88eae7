/*
 * Checks that the manifest's launcher entry is Splash and that it runs inside the Global
 * application. It also checks that the Next button opens MainActivity and finishes the splash.
 */
package com.sydato.lal.kitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherStartsSplashWithNextInGlobal() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric builds the application from the manifest's application class, so this
        // confirms that Global is the one registered there.
        assertTrue(context instanceof Global);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.btnNext).isShown());
    }

    @Test
    public void nextOpensListAndFinishesSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View next = splash.findViewById(R.id.btnNext);
        next.performClick();

        // getNextStartedActivity pops the first intent recorded by startActivity; if Next started
        // nothing it gives null, and getComponent fails.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
