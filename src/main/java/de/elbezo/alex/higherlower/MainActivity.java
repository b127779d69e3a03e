/*
 * Shows a menu of seven level buttons, each labelled with that level's best score from a private
 * preferences file, and starts the matching level screen when one of the handler methods is
 * called. onCreate binds the views, requests a banner ad and fills in the scores. onResume repeats
 * the score reading and labelling, so scores saved while a level screen was open show on return.
 * The seven HS fields carry the values between reading and labelling, and a stored score of
 * exactly 1 also turns its button green.
 */
package de.elbezo.alex.higherlower;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    //HS = highscore of each level
    public int HS1, HS2, HS3, HS4, HS5, HS6, HS7;

    /**
     * Looked up only in onCreate; onResume uses them without a new lookup, relying on onCreate
     * having run first in the activity lifecycle.
     */
    private Button buttonLv1, buttonLv2, buttonLv3, buttonLv4, buttonLv5, buttonLv6, buttonLv7;
    /**
     * The banner gets one ad request per onCreate and none on resume.
     */
    AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mAdview = findViewById(R.id.adView);
        // An empty builder gives a request with no extras; no listener is set, so whether the load
        // succeeds is not checked here.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        buttonLv1 = findViewById(R.id.buttonLevel1);
        buttonLv2 = findViewById(R.id.buttonLevel2);
        buttonLv3 = findViewById(R.id.buttonLevel3);
        buttonLv4 = findViewById(R.id.buttonLevel4);
        buttonLv5 = findViewById(R.id.buttonLevel5);
        buttonLv6 = findViewById(R.id.buttonLevel6);
        buttonLv7 = findViewById(R.id.buttonLevel7);

        //get and store highscore data
        SharedPreferences prefs = getSharedPreferences("MyFile1", Context .MODE_PRIVATE);
        // getInt falls back to 0 when a key is absent, for example before any score for that level
        // was saved, so that button reads "Best: 0" and is not coloured.
        HS1 = prefs.getInt("myKey1", 0);
        HS2 = prefs.getInt("myKey2", 0);
        HS3 = prefs.getInt("myKey3", 0);
        HS4 = prefs.getInt("myKey4", 0);
        HS5 = prefs.getInt("myKey5", 0);
        HS6 = prefs.getInt("myKey6", 0);
        HS7 = prefs.getInt("myKey7", 0);


        //set button color to green depending on highscore for every level
        if(HS1 == 1) {buttonLv1.setBackgroundColor(Color.rgb(56, 142, 60));}
        // The test is equality, not a threshold: a stored 1 gives the rgb(56, 142, 60) green,
        // while 0 or 2 leaves the background as it is.
        if(HS2 == 1) {buttonLv2.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS3 == 1) {buttonLv3.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS4 == 1) {buttonLv4.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS5 == 1) {buttonLv5.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS6 == 1) {buttonLv6.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS7 == 1) {buttonLv7.setBackgroundColor(Color.rgb(56, 142, 60));}

        //rename buttons to include highscore
        buttonLv1.setText(getResources().getString(R.string.Level1) + "    Best: " + HS1);
        // The label is the localised level name, four spaces and the score; a stored 7 for level 2
        // gives the Level2 string followed by "    Best: 7".
        buttonLv2.setText(getResources().getString(R.string.Level2) + "    Best: " + HS2);
        buttonLv3.setText(getResources().getString(R.string.Level3) + "    Best: " + HS3);
        buttonLv4.setText(getResources().getString(R.string.Level4) + "    Best: " + HS4);
        buttonLv5.setText(getResources().getString(R.string.Level5) + "    Best: " + HS5);
        buttonLv6.setText(getResources().getString(R.string.Level6) + "    Best: " + HS6);
        buttonLv7.setText(getResources().getString(R.string.Level7) + "    Best: " + HS7);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //get and store highscore data
        SharedPreferences prefs = getSharedPreferences("MyFile1", Context .MODE_PRIVATE);
        // Read again on each resume because a level activity may have stored new values under
        // these keys while this screen was hidden; both methods must use the same file name and
        // keys as the code that writes them.
        HS1 = prefs.getInt("myKey1", 0);
        HS2 = prefs.getInt("myKey2", 0);
        HS3 = prefs.getInt("myKey3", 0);
        HS4 = prefs.getInt("myKey4", 0);
        HS5 = prefs.getInt("myKey5", 0);
        HS6 = prefs.getInt("myKey6", 0);
        HS7 = prefs.getInt("myKey7", 0);

        //set button color to green depending on highscore for every level
        if(HS1 == 1) {buttonLv1.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS2 == 1) {buttonLv2.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS3 == 1) {buttonLv3.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS4 == 1) {buttonLv4.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS5 == 1) {buttonLv5.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS6 == 1) {buttonLv6.setBackgroundColor(Color.rgb(56, 142, 60));}
        if(HS7 == 1) {buttonLv7.setBackgroundColor(Color.rgb(56, 142, 60));}

        //rename buttons to include highscore
        buttonLv1.setText(getResources().getString(R.string.Level1) + "    Best: " + HS1);
        buttonLv2.setText(getResources().getString(R.string.Level2) + "    Best: " + HS2);
        buttonLv3.setText(getResources().getString(R.string.Level3) + "    Best: " + HS3);
        buttonLv4.setText(getResources().getString(R.string.Level4) + "    Best: " + HS4);
        buttonLv5.setText(getResources().getString(R.string.Level5) + "    Best: " + HS5);
        buttonLv6.setText(getResources().getString(R.string.Level6) + "    Best: " + HS6);
        buttonLv7.setText(getResources().getString(R.string.Level7) + "    Best: " + HS7);
    }

    //start activity intent for every level
    public void activityLevel1(View v) {
        // Each handler ignores the passed view and starts one fixed level activity on top of this
        // one, so coming back from it runs onResume and refreshes the labels.
        startActivity(new Intent(this, Level1.class));
    }
    public void activityLevel2(View v) {
        startActivity(new Intent(this, Level2.class));
    }
    public void activityLevel3(View v) {
        startActivity(new Intent(this, Level3.class));
    }
    public void activityLevel4(View v) {
        startActivity(new Intent(this, Level4.class));
    }
    public void activityLevel5(View v) {
        startActivity(new Intent(this, Level5.class));
    }
    public void activityLevel6(View v) {
        startActivity(new Intent(this, Level6.class));
    }
    public void activityLevel7(View v) {
        startActivity(new Intent(this, Level7.class));
    }

}
