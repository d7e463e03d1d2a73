/*
 * Shows a list of 25 Bengali phrases, each paired with a Korean translation (romanized reading in
 * parentheses) and a raw audio clip, bound to a ListView through CustomAudioAdapter. onCreate
 * builds the list first and then starts two ad networks: a Facebook Audience Network banner and
 * interstitial, and a Google Mobile Ads banner taken from the layout. It ends by calling setAds,
 * which loads a Google interstitial into mInterstitialAd. The options menu shares or opens store
 * links and handles up navigation. onDestroy releases the ad objects it created before the
 * superclass tears down.
 */
package com.elvato.korean_language_to_bangla;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Sub11Activity extends AppCompatActivity {
    //fb ad declare
    private final String TAG = "FB_ADS";
    /**
     * Created in onCreate, placed in the fb_bannercont container and released in onDestroy.
     */
    private AdView adView;
    /**
     * Its listener calls show() from onAdLoaded, so this interstitial appears as soon as it loads,
     * without any user action.
     */
    private InterstitialAd interstitialAd;

    // google ad declare
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Null until the load in setAds succeeds, and set back to null when a load fails, so any use
     * must check for null first.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    private ListView wordList11;

    /**
     * Holds the same list instance built in onCreate, so the list order is the row order.
     */
    private CustomAudioAdapter adapter;
    private ArrayList<Audio> arrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub11);

        // getSupportActionBar() returns non-null only when the activity theme supplies an action
        // bar; these three calls depend on that.
        getSupportActionBar().setTitle("অস্বীকৃতি কোরিয়ান ভাষায়");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList11 = findViewById(R.id.wordList11);

        // Each Audio takes the Bengali phrase, the Korean phrase with its reading, and the raw
        // resource id, in that order. Adding a row needs a matching file under res/raw.
        arrayList = new ArrayList<>();
        arrayList.add(new Audio ("অস্বীকৃতি",  "부정(bu jeong)", R.raw.k01_negation));
        arrayList.add(new Audio ("সে এখানে নেই",  "그는 여기 없습니다(geu neun yeo gi eopt seup ni da)", R.raw.k02_he_is_not_here));
        arrayList.add(new Audio ("এটা আমার বই না",  "저것은 나의 책이 아닙니다(jeo geos eun na ui chaeg i a nip ni da)", R.raw.k03_that_is_not_my_book));
        arrayList.add(new Audio ("প্রবেশ করোনা",  "들어가지 마시오(deur eo ga ji ma si o)", R.raw.k04_do_not_enter));
        arrayList.add(new Audio ("আমি কথা বলি না",  "나는 말하지 않습니다(na neun mal ha ji anh seup ni da)", R.raw.k05_i_dont_speak));
        arrayList.add(new Audio ("আমি লিখি না",  "나는 쓰지 않습니다(na neun sseu ji anh seup ni da)", R.raw.k06_i_dont_write));
        arrayList.add(new Audio ("আমি গাড়ি চালাই না",  "나는 운전하지 않습니다(na neun un jeon ha ji anh seup ni da)", R.raw.k07_i_dont_drive));
        arrayList.add(new Audio ("আমি ভালবাসি না",  "나는 사랑하지 않습니다(na neun sa rang ha ji anh seup ni da)", R.raw.k08_i_dont_love));
        arrayList.add(new Audio ("আমি দিই না",  "나는 주지 않습니다(na neun ju ji anh seup ni da)", R.raw.k09_i_dont_give));
        arrayList.add(new Audio ("আমি হাসি না",  "나는 미소를 짓지 않습니다(na neun mi so reur jit ji anh seup ni da)", R.raw.k10_i_dont_smile));
        arrayList.add(new Audio ("আমি লই না",  "나는 가져가지 않습니다(na neun ga jyeo ga ji anh seup ni da)", R.raw.k11_i_dont_take));
        arrayList.add(new Audio ("সে কথা বলে না",  "그는 말하지 않습니다(geu neun mal ha ji anh seup ni da)", R.raw.k12_he_doesnt_speak));
        arrayList.add(new Audio ("তিনি লেখেন না",  "그는 쓰지 않습니다(geu neun sseu ji anh seup ni da)", R.raw.k13_he_doesnt_write));
        arrayList.add(new Audio ("সে গাড়ি চালায় না",  "그는 운전하지 않습니다(geu neun un jeon ha ji anh seup ni da)", R.raw.k14_he_doesnt_drive));
        arrayList.add(new Audio ("সে ভালবাসে না",  "그는 사랑하지 않습니다(geu neun sa rang ha ji anh seup ni da)", R.raw.k15_he_doesnt_love));
        arrayList.add(new Audio ("সে দেয় না",  "그는 주지 않습니다(geu neun ju ji anh seup ni da)", R.raw.k16_he_doesnt_give));
        arrayList.add(new Audio ("সে হাসে না",  "그는 미소를 짓지 않습니다(geu neun mi so reur jit ji anh seup ni da)", R.raw.k17_he_doesnt_smile));
        arrayList.add(new Audio ("সে নেয় না",  "그는 가져가지 않습니다(geu neun ga jyeo ga ji anh seup ni da)", R.raw.k18_he_doesnt_take));
        arrayList.add(new Audio ("আমরা কথা বলি না",  "우리는 말하지 않습니다(u ri neun mal ha ji anh seup ni da)", R.raw.k19_we_dont_speak));
        arrayList.add(new Audio ("আমরা লিখি না",  "우리는 쓰지 않습니다(u ri neun sseu ji anh seup ni da)", R.raw.k20_we_dont_write));
        arrayList.add(new Audio ("আমরা গাড়ি চালাই না",  "우리는 운전하지 않습니다(u ri neun un jeon ha ji anh seup ni da)", R.raw.k21_we_dont_drive));
        arrayList.add(new Audio ("আমরা ভালোবাসি না",  "우리는 사랑하지 않습니다(u ri neun sa rang ha ji anh seup ni da)", R.raw.k22_we_dont_love));
        arrayList.add(new Audio ("আমরা দিই না",  "우리는 주지 않습니다(u ri neun ju ji anh seup ni da)", R.raw.k23_we_dont_give));
        arrayList.add(new Audio ("আমরা হাসি না",  "우리는 미소를 짓지 않습니다(u ri neun mi so reur jit ji anh seup ni da)", R.raw.k24_we_dont_smile));
        arrayList.add(new Audio ("আমরা নিই না",  "우리는 가져가지 않습니다(u ri neun ga jyeo ga ji anh seup ni da)", R.raw.k25_we_dont_take));



        // Rows are inflated from custom_word_item; the adapter is set after the list is full, so
        // all 25 entries show on the first layout.
        adapter = new CustomAudioAdapter(Sub11Activity.this, R.layout.custom_word_item, arrayList);
        wordList11.setAdapter(adapter);

        //fb ad start code
        AudienceNetworkAds.initialize(this);
        // Placement id comes from the fb_banner string resource; the view is 50 dp tall.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // This requires fb_bannercont to be a LinearLayout in activity_sub11; any other type
        // throws ClassCastException.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Added to the container before loadAd, so the creative fills an attached view once it
        // arrives.
        adContainer.addView(adView);
        adView.loadAd();

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // A failed load is only logged and nothing retries, so this activity instance shows no
            // Facebook interstitial in that case.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config rather than set on the ad. The load is
        // asynchronous, and results arrive in the callbacks above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        //fb ad end


        //google start code
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // banner_ad must be a Google AdView in activity_sub11; its ad unit and size come from that
        // layout.
        bannerAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        // A second banner view that is set up but never loaded or added to any layout. The
        // listener below belongs to the layout banner loaded above.
        com.google.android.gms.ads.AdView unplacedAdView = new com.google.android.gms.ads.AdView(this);
        unplacedAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        AdSize adSize = new AdSize(300, 50);
        unplacedAdView.setAdUnitId(getString(R.string.banner));
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Each failure immediately reissues the adRequest captured from onCreate. The
                // listener keeps no count, so loading repeats until a load succeeds or the view is
                // destroyed.
                bannerAdView.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            // Unlike the other overrides, this one does not call super.
            @Override
            public void onAdClosed() {
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Called last, after both banners have started loading, so the Google interstitial request
        // is the final ad request of onCreate.
        setAds();
    }

    /**
     * Builds a fresh AdRequest on each call and loads the interstitial for the unit in
     * R.string.interstitial; the result arrives later in the callback, not as a return value.
     */
    public void setAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }
    // google end code


    //options menu start code

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_layout visible.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store link as plain text through a chooser, so the user picks the target app
        // on every share.
        if (id == R.id.share) {
            String applink = "https://play.google.com/store/apps/details?id=com.elvato.korean_language_to_bangla";
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, applink);
            i.setType("text/plain");
            startActivity(Intent.createChooser(i, "Share play store link via"));
            return true;

        } else if (id == R.id.rate) {
            String appLink = "https://play.google.com/store/apps/details?id=com.elvato.korean_language_to_bangla";
            try {
                // Opens the store page with ACTION_VIEW. If no activity handles it, the catch
                // tries a second web address; that fallback is not caught, so an
                // ActivityNotFoundException there propagates.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/apps/details?id=com.elvato.korean_language_to_bangla")));
            }
            return true;
        } else if (id == android.R.id.home) {
            // finish() is not followed by a return. The home id then fails the moreApp test and
            // reaches super.onOptionsItemSelected, whose result is returned.
            finish();
        }
        if (id == R.id.moreApp) {
            try {
                // Tries the market: scheme first and falls back to the web developer page only on
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Example+Developer")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
            return true;
        }

        // Ids not matched above, and the home id after finish(), go to the superclass.
        return super.onOptionsItemSelected(item);
    }
    //options menu end code

    @Override
    protected void onDestroy() {
        // The null checks cover the case where onCreate stopped before these were assigned. The
        // ads are released before the superclass tears down the activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView != null) {
            // Only the banner from the layout is destroyed here; the Google interstitial in
            // mInterstitialAd has no destroy call in this class.
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

}
