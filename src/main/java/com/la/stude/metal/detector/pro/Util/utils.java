/*
 * Wraps the app's default shared preferences for reading and writing settings by key. It keeps
 * only the Context passed in, and each method looks up the default preferences again. Numbers are
 * kept in two forms: saveInPref and saveInDouble write text that getIntFrompref, getDoubleFrompref
 * and getStringFrompref parse back, while saveInPref_Int and getIntfrom use native ints. A key
 * must be read in the same form it was written.
 */
package com.la.stude.metal.detector.pro.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class utils {

    Context context;



    public utils(Context context) {
        this.context=context;
    }



    public void saveInPref(String key, int value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // The int is stored as its decimal text, for example 7 becomes "7", which getIntFrompref
        // parses back.
        editor.putString(key,String.valueOf(value));
        editor.apply();

    }


    public void saveInDouble(String key, Double value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,String.valueOf(value));
        editor.apply();

    }


    public void saveInPref_String(String key, String value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.apply();

    }


    public void saveInPref_Int(String key, Integer value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as a native int, so only getIntfrom reads it; the string-based readers would
        // throw ClassCastException on this key.
        editor.putInt(key,value);
        editor.apply();

    }



    public String getStringFrompref(String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(key,"0");
    }


    public int getIntfrom(String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key gives 0, which ActivitySetting treats as never set.
        return pref.getInt(key, 0);
    }

    public int getIntFrompref(String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Parsing as a double lets values written by saveInDouble be read as well, truncated
        // toward zero: "2.7" gives 2. A non-numeric string throws NumberFormatException.
        Double value = Double.parseDouble(pref.getString(key, "0"));
        return value.intValue();
    }

    public Double getDoubleFrompref(String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(pref.getString(key, "0"));
    }


    public void clear_resetvalue() {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Each removal is committed synchronously in its own edit; afterwards getIntfrom returns 0
        // for these keys.
        pref.edit()
                .remove("Alaram_key")
                .commit();

        pref.edit()
                .remove("Plug_key")
                .commit();

        pref.edit()
                .remove("alaram_cleankey")
                .commit();

    }

    public void clear_dialougvalue() {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit()
                .remove("dialoug_key")
                .commit();

    }


}
