/*
 * Displays the inter9 layout and shows an interstitial ad automatically once it loads. onCreate
 * configures the ad unit from string resources, sends one request and attaches a listener. The
 * listener's onAdLoaded forwards to showInterstitial, so the ad opens as soon as the load
 * completes.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Inter9 extends Activity  {
	
	InterstitialAd mInterstitialAd;
	AdRequest adRequest;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inter9);
        
        mInterstitialAd = new InterstitialAd(this);
		  // The ad unit ID for the full screen ad
		  mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen16));
		  
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mInterstitialAd.loadAd(adRequest);
		  
		  mInterstitialAd.setAdListener(new InterstitialLoadListener());
        
    }

	  private void showInterstitial() {
		  // isLoaded gates the call to show, so an ad that has not finished loading is never shown
		  // from here.
		  if (mInterstitialAd.isLoaded()) {
		   mInterstitialAd.show();
		   
		  }
		 }
	  class InterstitialLoadListener extends AdListener {

		   @Override
		   public void onAdLoaded() {
		    showInterstitial();
		   }
	}
    
}
