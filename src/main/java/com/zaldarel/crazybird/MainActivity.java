/*
 * Hosts the libGDX game inside a full-screen relative layout and puts an AdMob banner on top of
 * it. onCreate builds the game view, then creates both ad objects, then pins the banner to the top
 * centre. The game can call invisibleAd to show or hide the banner. loadInterstitialAd uses a
 * counter kept in default SharedPreferences to decide when to request a full-screen ad, and it
 * shows that ad once it has loaded.
 */
package com.zaldarel.crazybird;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication {

    private RelativeLayout mainRelativeLayout;
    private AdView adView;
    private AdRequest normalAdRequest;
    private InterstitialAd interstitial;
    private SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGL20 = false;

        // Window features must be requested before any content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //initialize relative layout and gdx game
        mainRelativeLayout = findViewById(R.id.mainRelative);
        // The game is wrapped as a plain View instead of being the content view, so the banner can
        // share its layout.
        View gameView = this.initializeForView(new ZBGame(this), cfg);
        mainRelativeLayout.addView(gameView);

        //show advertisement
        showAdmobAdvertisement();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mainRelativeLayout.addView(adView, params);
        setContentView(mainRelativeLayout);
    }

    public void showAdmobAdvertisement() {
        normalAdRequest = new AdRequest.Builder().build();
        initializeAdmobAdvertisement();
    }

    /**
     * It may be called from the game thread, and views may only be changed on the UI thread. GONE
     * also frees the banner's space in the layout.
     */
    public void invisibleAd(final boolean hide)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(hide ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * The interstitial only gets its unit id here; it is loaded only in loadInterstitialAd.
     */
    private void initializeAdmobAdvertisement() {
        adView = new AdView(this);
        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.ad_unit));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.ad_unit));
        adView.loadAd(normalAdRequest);
    }

    /**
     * A missing key reads as 10, so the first call loads an ad and resets the count to 0. Calls at
     * counts 0 to 9 only increment, so the next load comes eleven calls later.
     */
    public void loadInterstitialAd() {
        if(prefs.getInt("COUNT", 10) < 10 ) {
            int counter = prefs.getInt("COUNT", 10);
            prefs.edit().putInt("COUNT", counter + 1).commit();
        } else {
            prefs.edit().putInt("COUNT", 0).commit();
            runOnUiThread(new Runnable() {

                public void run() {
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    interstitial.loadAd(adRequest);
                    interstitial.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            showFullScreenAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorcode) {

                        }
                    });
                }
            });
        }

    }

    private void showFullScreenAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
