/*
 * Callbacks for the Facebook Audience Network native ad kept in AdsManager. Clicks, impressions
 * and media downloads are logged under manager.tag, failures log the error message, and a
 * completed load hands the ad to manager.populateNativeAd.
 */
package app.clipart;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class NativeAdLoadListener implements NativeAdListener {
    public final AdsManager manager;

    public NativeAdLoadListener(AdsManager adsManager) {
        manager = adsManager;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(manager.tag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = manager.nativeAd;
        // Identity check: a callback for any ad other than the one manager.nativeAd currently
        // holds, or one that arrives when it holds none, is ignored.
        if (nativeAd != null && nativeAd == ad) {
            manager.populateNativeAd(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(manager.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(manager.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(manager.tag, "Native ad finished downloading all assets.");
    }
}
