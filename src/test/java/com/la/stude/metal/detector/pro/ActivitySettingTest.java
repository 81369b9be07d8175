/*
 * Robolectric tests that drive the settings screen the way a user would and check what it leaves
 * behind. Each test opens ActivitySetting, then checks box states, the preference values read back
 * through utils, the latest toast, or the intent the screen started. For the sound ("Plug_key")
 * and vibration ("Alaram_key") settings, 1 means on and 2 means off. The last test ties the screen
 * to the interstitial that App loads at startup.
 */
package com.la.stude.metal.detector.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.la.stude.metal.detector.pro.Setting.ActivitySetting;
import com.la.stude.metal.detector.pro.Util.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    /**
     * The same package name finds the launcher entry and builds the expected store links, so both
     * follow the application id.
     */
    private static final String PACKAGE = "com.la.stude.metal.detector.pro";

    /**
     * setupActivity runs create, start and resume, so the screen has read the stored values before
     * any assertion.
     */
    private ActivitySetting open() {
        return Robolectric.setupActivity(ActivitySetting.class);
    }

    private boolean checked(ActivitySetting activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    /**
     * Returns the next activity the click started, or null if it started none; reading it takes it
     * off the queue of started activities.
     */
    private Intent click(ActivitySetting activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Each click flips the box, so a second call on the same activity checks the opposite state.
     */
    private void assertToggle(ActivitySetting activity, int id, String key, int stored, String toast) {
        click(activity, id);
        assertEquals(stored, new utils(activity).getIntfrom(key));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherOpensTheScreenWithSoundOnAtFirst() {
        // The launch intent comes from the manifest's launcher entry; checking the application
        // class shows App.onCreate ran and loaded the interstitial.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        assertEquals(ActivitySetting.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class, launch).setup().get();
        assertTrue(checked(activity, R.id.sound_check));
        assertFalse(checked(activity, R.id.vibration_check));
        // AdView.loadAd sets its text to "Ad", so this text shows the screen requested its banner.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void soundToggleStoresAndToastsOffThenOn() {
        ActivitySetting activity = open();
        // Sound starts on, so the first click stores 2 (off) and the second stores 1 (on).
        assertToggle(activity, R.id.sound_check, "Plug_key", 2, "Sound Will Be UnActive");
        assertToggle(activity, R.id.sound_check, "Plug_key", 1, "Sound Will Be Active");
    }

    @Test
    public void vibrationToggleStoresAndToastsOnThenOff() {
        ActivitySetting activity = open();
        // Vibration starts off, so the first click stores 1 and the second stores 2.
        assertToggle(activity, R.id.vibration_check, "Alaram_key", 1, "Vibration Will Be Active");
        assertToggle(activity, R.id.vibration_check, "Alaram_key", 2, "Vibration Will Be UnActive");
    }

    @Test
    public void storedChoicesComeBackOnStart() {
        // Values written before open() are read when the screen is created; the second half swaps
        // them to show that both values set the boxes.
        utils prefs = new utils(RuntimeEnvironment.getApplication());
        prefs.saveInPref_Int("Plug_key", 2);
        prefs.saveInPref_Int("Alaram_key", 1);
        ActivitySetting activity = open();
        assertFalse(checked(activity, R.id.sound_check));
        assertTrue(checked(activity, R.id.vibration_check));

        prefs.saveInPref_Int("Plug_key", 1);
        prefs.saveInPref_Int("Alaram_key", 2);
        activity = open();
        assertTrue(checked(activity, R.id.sound_check));
        assertFalse(checked(activity, R.id.vibration_check));
    }

    @Test
    public void rateOpensTheStoreListing() {
        // The rate link uses the market: scheme so the store app handles it.
        Intent intent = click(open(), R.id.rate2);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + PACKAGE, intent.getDataString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent intent = click(open(), R.id.share2);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE,
                intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Intent intent = click(open(), R.id.moreapps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", intent.getDataString());
    }

    @Test
    public void backClosesTheScreenAndShowsTheInterstitial() {
        ActivitySetting activity = open();
        assertTrue(App.getInterstitialAd().isLoaded());
        // Back finishes the screen and calls show() on the shared interstitial, which clears its
        // loaded flag, so the isLoaded check proves it was shown.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(App.getInterstitialAd().isLoaded());
    }
}
