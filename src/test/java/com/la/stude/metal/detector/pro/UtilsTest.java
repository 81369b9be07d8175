/*
 * Robolectric tests of the utils preference helper. They check that typed writes read back and
 * convert between types, and what missing keys return. They also check that each clear method
 * removes only its own set of keys.
 */
package com.la.stude.metal.detector.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.la.stude.metal.detector.pro.Util.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own utils over the
     * application context.
     */
    private final utils prefs = new utils(RuntimeEnvironment.getApplication());

    @Test
    public void valuesReadBackAndMissingKeysGiveZero() {
        prefs.saveInPref("n", 5);
        prefs.saveInDouble("d", 3.7);
        prefs.saveInPref_String("s", "text");
        prefs.saveInPref_Int("i", 7);
        assertEquals(5, prefs.getIntFrompref("n"));
        assertEquals("5", prefs.getStringFrompref("n"));
        // A double read as an int drops the fraction: 3.7 gives 3.
        assertEquals(3, prefs.getIntFrompref("d"));
        assertEquals(3.7, prefs.getDoubleFrompref("d"), 0);
        assertEquals("text", prefs.getStringFrompref("s"));
        assertEquals(7, prefs.getIntfrom("i"));
        // A missing key reads as 0 from the numeric getters and "0" from the string getter.
        assertEquals(0, prefs.getIntFrompref("missing"));
        assertEquals(0.0, prefs.getDoubleFrompref("missing"), 0);
        assertEquals("0", prefs.getStringFrompref("missing"));
        assertEquals(0, prefs.getIntfrom("missing"));
        // A key written by saveInPref cannot be read with getIntfrom, so each write method must be
        // paired with its own getter.
        assertThrows(ClassCastException.class, () -> prefs.getIntfrom("n"));
    }

    @Test
    public void clearsRemoveOnlyTheirKeys() {
        for (String key : new String[] {"Alaram_key", "Plug_key", "alaram_cleankey", "dialoug_key", "other"}) {
            prefs.saveInPref_Int(key, 1);
        }
        // clear_resetvalue removes the three alarm and plug keys but keeps dialoug_key; "other" is
        // outside both clears.
        prefs.clear_resetvalue();
        assertEquals(0, prefs.getIntfrom("Alaram_key"));
        assertEquals(0, prefs.getIntfrom("Plug_key"));
        assertEquals(0, prefs.getIntfrom("alaram_cleankey"));
        assertEquals(1, prefs.getIntfrom("dialoug_key"));
        prefs.clear_dialougvalue();
        assertEquals(0, prefs.getIntfrom("dialoug_key"));
        assertEquals(1, prefs.getIntfrom("other"));
    }
}
