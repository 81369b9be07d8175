/*
 * Shows the settings screen, where two checkboxes switch sound and vibration and three rows open
 * the store listing, share a store link or open the developer's store page. onCreate binds the
 * views and listeners and loads a banner ad. onClick writes each checkbox's state into the default
 * shared preferences through utils as 1 or 2. onStart reads those values back each time the screen
 * becomes visible, so the boxes match what was saved. Leaving with back may show an interstitial
 * ad held by App.
 */
package com.la.stude.metal.detector.pro.Setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.la.stude.metal.detector.pro.App;
import com.la.stude.metal.detector.pro.R;
import com.la.stude.metal.detector.pro.Util.utils;

public class ActivitySetting extends AppCompatActivity implements View.OnClickListener {


    CheckBox vibration_check, sound_check;
    private LinearLayout rateit, share,moreapps1;
    LinearLayout privacypolicy;


    /**
     * Set in onCreate and read by the share branch of onClick; being static, it is shared by every
     * instance of this activity.
     */
    public static String PACKAGE_NAME;
    LinearLayout rate,compassicon,headicon,
            findaltimer,speedtracker,stallitefinder,radition,instructiontouser,shareIt,moreApps;

    ConstraintLayout hudMode ,simpleModeListener;

    utils utils;
    private AdView mAdView;
    /**
     * Hold the values last read in onStart; the click handler saves straight to preferences and
     * does not update these fields.
     */
    int vibrationSetting;
    int soundSetting;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        PACKAGE_NAME = getPackageName();

        vibration_check = findViewById(R.id.vibration_check);
        sound_check = findViewById(R.id.sound_check);
        rateit=findViewById(R.id.rate2);
        shareIt=findViewById(R.id.share2);
        moreapps1=findViewById(R.id.moreapps);
        utils=new utils(ActivitySetting.this);

        vibration_check.setOnClickListener(this);
        sound_check.setOnClickListener(this);
        // Sound defaults to on here; onStart runs after onCreate and replaces this with the stored
        // choice when one exists.
        sound_check.setChecked(true);
        rateit.setOnClickListener(this);
        shareIt.setOnClickListener(this);
        moreapps1.setOnClickListener(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.moreapps:

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                startActivity(i);



                break;
            case R.id.sound_check:

                // isChecked already reflects the toggled state when the click arrives, so checked
                // saves 1 and unchecked saves 2 under Plug_key, which onStart reads back.
                if (sound_check.isChecked()){
                    utils.saveInPref_Int("Plug_key", 1);
                    Toast.makeText(this, "Sound Will Be Active", Toast.LENGTH_SHORT).show();}
                else {
                    utils.saveInPref_Int("Plug_key", 2);
                    Toast.makeText(this, "Sound Will Be UnActive", Toast.LENGTH_SHORT).show();
                }


                 break;

            case R.id.vibration_check:

                if (vibration_check.isChecked())
                {
                    utils.saveInPref_Int("Alaram_key", 1);
                    Toast.makeText(this, "Vibration Will Be Active", Toast.LENGTH_SHORT).show();}
                else
                {
                    utils.saveInPref_Int("Alaram_key", 2);
                    Toast.makeText(this, "Vibration Will Be UnActive", Toast.LENGTH_SHORT).show();
                }



                break;


            case R.id.rate2:
                // A market: URI is handled by an installed store app; startActivity throws
                // ActivityNotFoundException if no app can handle it.
                String url = "market://details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);



                break;

            case R.id.share2:


                String sharelink = "https://play.google.com/store/apps/details?id=";
                Intent i2 = new Intent();
                i2.setAction(Intent.ACTION_SEND);
                // The shared text is the web store prefix followed by the package name, for
                // example the prefix followed by com.la.stude.metal.detector.pro.
                i2.putExtra(Intent.EXTRA_TEXT, sharelink + PACKAGE_NAME);
                i2.setType("text/plain");
                startActivity(i2);


                break;
        }

        }
    @Override
    protected void onStart() {
        super.onStart();

        // Stored values: 1 = active, 2 = inactive, 0 = never set
        vibrationSetting=utils.getIntfrom("Alaram_key");
        soundSetting=utils.getIntfrom("Plug_key");



        // For vibration an unset value (0) leaves the checkbox in its layout state, whereas the
        // sound branch below treats 0 as checked.
        if (vibrationSetting==1){
            vibration_check.setChecked(true);

        }

        else if (vibrationSetting==2){
            vibration_check.setChecked(false);

        }

        if (soundSetting==0){
            sound_check.setChecked(true);
        }

        else if (soundSetting==1) {
            sound_check.setChecked(true);


        }
        else if (soundSetting==2) {
            sound_check.setChecked(false);
        }

    }
    @Override
    public void onBackPressed() {
        // super finishes the activity first; the interstitial is shown only if it has already
        // loaded, and no new ad is requested here.
        super.onBackPressed();

        if (App.getInterstitialAd().isLoaded()) {
            App.getInterstitialAd().show();
        }

    }
}
