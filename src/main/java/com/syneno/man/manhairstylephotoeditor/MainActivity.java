/*
 * Entry screen: onCreate inflates activity_main, wires the start button to
 * StartActivityClickListener, then has an AdsManager create a banner and load a native ad.
 * isNetworkAvailable asks the connectivity service each time it is called and keeps nothing.
 */
package com.syneno.man.manhairstylephotoeditor;

import lib.common.ui.activity.BaseActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.clipart.AdsManager;
import app.clipart.StartActivityClickListener;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

/**
 * Start screen: a start button over a banner ad and a native ad.
 */
public class MainActivity extends BaseActivity {
    public AdsManager adsManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start_mn).setOnClickListener(new StartActivityClickListener(this));

        adsManager = new AdsManager(this);
        adsManager.createBannerAd();
        adsManager.loadNativeAd();
    }

    /**
     * True when the ConnectivityManager reports a connected network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // When there is no active network, getActiveNetworkInfo returns null and this yields false
        // before isConnected is reached.
        return networkInfo != null && networkInfo.isConnected();
    }
}
