/*
 * Requests one interstitial ad in onCreate and displays it as soon as the load finishes, through a
 * listener that calls showInterstitial.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Inter6 extends Activity {
	AdRequest adRequest;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inter6);

		mInterstitialAd = new InterstitialAd( this );
		// set the ad unit ID
		mInterstitialAd.setAdUnitId(getString(R. string.interstitial_full_screen16));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load ads into Interstitial Ads
		mInterstitialAd.loadAd(adRequest);
		// When the ad finishes loading, the listener shows it straight away; nothing reloads after
		// it closes, so one ad is shown at most per creation of this screen.
		mInterstitialAd.setAdListener( new AdLoadedListener( ) );
	}

	private void showInterstitial( ) {
		// The show call runs only when the ad reports itself loaded, so it is skipped for an ad
		// that is still loading.
		if ( mInterstitialAd.isLoaded( ) ) {
			mInterstitialAd.show( );
		}
	}

	class AdLoadedListener extends AdListener {
		@Override
		public void onAdLoaded( ) {
			showInterstitial( );
		}
	}
}
