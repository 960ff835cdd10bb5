/*
 * Runs Audience Network ads for one activity. It places a 50-dp banner in banner_container, loads
 * a native ad and lays it out into native_ad_container through populateNativeAd, and loads
 * interstitials that AdInterstitialListener shows as soon as they load. Every view is looked up in
 * the held activity, so that activity's current layout must contain these container ids before the
 * create or populate calls run. Each load call builds a new ad object and overwrites the matching
 * field.
 */
package app.clipart;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;
import com.syneno.man.manhairstylephotoeditor.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdsManager {

    /**
     * Holds the simple name of MainActivity, not the name of this class.
     */
    public final String tag = MainActivity.class.getSimpleName();
    public Activity activity;
    public AdView bannerAd;
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    public InterstitialAd interstitialAd;

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new banner on each call and appends it to banner_container, so two calls leave two
     * banners in the container.
     */
    public void createBannerAd() {
        // Instantiate an AdView view
        bannerAd = new AdView(activity, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = activity.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();
    }


        public void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(activity, "YOUR_NATIVE_PLACEMENT_ID");
        // The listener is given this manager and is attached before loadAd, so the load result
        // reaches it.
        nativeAd.setAdListener(new NativeAdLoadListener(this));

        // Request an ad from the Facebook Audience Network
        nativeAd.loadAd();
    }

    /**
     * Inflates native_ads_layout without attaching it and then adds it to the container. Nothing
     * is removed first, so each call adds one more ad view and one more AdChoices icon.
     */
    public final void populateNativeAd(NativeAd nativeAd) {
        // Unregister the ad's previous view
        nativeAd.unregisterView();

        // Set up the Native Ad Container
        nativeAdContainer = activity.findViewById(R.id.native_ad_container);

        // Add the Native Ad View to your ad container
        LayoutInflater inflater = LayoutInflater.from(activity);
        nativeAdView = (LinearLayout) inflater
            .inflate(R.layout.native_ads_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity
            .findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity,
            nativeAd, true);
        // Index 0 places the icon before any existing children. The container is found in the
        // activity, not in the inflated ad view.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView
            .findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView
            .findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView
            .findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView
            .findViewById(R.id.native_ad_call_to_action);

        // Set the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction
            .setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable views.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
            nativeAdView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews);
    }

    /**
     * Each call replaces interstitialAd with a new ad; the attached listener calls show on it once
     * it loads.
     */
    public void loadInterstitial() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        InterstitialAdListener listener = new AdInterstitialListener(this);

        interstitialAd.setAdListener(listener);

        // Request an ad from the Facebook Audience Network
        interstitialAd.loadAd();
    }

    public void maybeShowInterstitial() {

        Random rand = new Random();
        // nextInt(1) returns only 0, so showInterstitial is 1 on every call, the check below
        // passes, and an interstitial is loaded and shown each time.
        int showInterstitial = rand.nextInt(1) + 1;

        Log.e("AdsClass", "showInterstitial: " + showInterstitial);

        if (showInterstitial == 1 || showInterstitial == 2 || showInterstitial == 3) {
            loadInterstitial();
        }
    }

}
