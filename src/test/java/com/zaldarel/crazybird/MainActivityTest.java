/*
 * Robolectric tests of the activity's layout, banner hiding and full-screen ad frequency, plus one
 * whole GameScreen round played against the real activity. JUnit builds a new instance for each
 * test, so each test gets a freshly set-up activity.
 */
package com.zaldarel.crazybird;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.RelativeLayout;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.game.Screens.GameScreen;
import com.google.android.gms.ads.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        // This static block runs before the field initializers set up the activity, so no libGDX
        // native libraries are loaded.
        GdxNativesLoader.disableNativesLoading = true;
    }

    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    RelativeLayout main = activity.findViewById(R.id.mainRelative);
    /**
     * Child 0 is the game surface and child 1 is the banner, as the first test checks.
     */
    View banner = main.getChildAt(1);

    @Test
    public void startShowsGameUnderBannerFullScreen() {
        assertTrue(main.getChildAt(0) instanceof SurfaceView);
        assertTrue(banner instanceof AdView);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void invisibleAdHidesAndShowsBanner() {
        activity.invisibleAd(true);
        assertEquals(View.GONE, banner.getVisibility());
        activity.invisibleAd(false);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void fullScreenAdOnFirstAndEveryEleventhCall() {
        // shown is static and shared by every test, so each check is a difference from this
        // starting value.
        int before = InterstitialAd.shown;
        for (int call = 1; call <= 23; call++) {
            activity.loadInterstitialAd();
            // loadAd posts its result to the main looper, and idling runs it so the listener can
            // react before the count is read.
            ShadowLooper.idleMainLooper();
            // (call + 10) / 11 is 1 for calls 1–11, 2 for 12–22 and 3 for 23, so an ad is shown on
            // calls 1, 12 and 23.
            assertEquals("call " + call, (call + 10) / 11, InterstitialAd.shown - before);
        }
    }

    @Test
    public void birdFallsEndsRoundAndTouchStartsNewOne() {
        int before = InterstitialAd.shown;
        GameScreen screen = new GameScreen(activity);
        screen.update(1);
        ShadowLooper.idleMainLooper();
        assertEquals(GameScreen.GROUND, screen.birdY, 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, InterstitialAd.shown - before);

        screen.touch();
        // Velocity goes from 140 to 140 - 460 × 0.05 = 117, and height from 100 to 100 + 117 ×
        // 0.05 = 105.85, which is above START.
        screen.update(0.05f);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(screen.birdY > GameScreen.START);
    }
}
