package app.clipart;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Logs each interstitial event and shows the ad as soon as it finishes loading.
 */
public class AdInterstitialListener implements InterstitialAdListener {

    public final AdsManager adsManager;

    public AdInterstitialListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("AdsClass", "Interstitial ad displayed.");
    }
 
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("AdsClass", "Interstitial ad dismissed.");
    }
 
    /**
     * A failed load is only logged and never retried, so nothing is shown.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("AdsClass", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
 
    /**
     * Because of this callback, every successful loadInterstitial call ends in show() on the ad
     * that loaded.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("AdsClass", "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        ((InterstitialAd) ad).show();
    }
 
    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("AdsClass", "Interstitial ad clicked!");
    }
 
    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("AdsClass", "Interstitial ad impression logged!");
    }
}
