package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * While the scheduler runs, this screen tries to show a full-screen ad every 10 seconds and starts
 * a new load after each try.
 */
public class Inter15 extends Activity {
	private InterstitialAd mInterstitialAd ;
	private ScheduledExecutorService service;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inter15);
		prepareAd( );
		// With a delay of 10 and a period of 10, the ticks fall at 10 s, 20 s and 30 s after
		// creation.
		service = Executors.newSingleThreadScheduledExecutor();
		AdRefreshRunnable adRefreshRunnable = new AdRefreshRunnable( );
		/*
		 * Run every 10 seconds
		 * First argument is the reference to the Runnable
		 * Second argument is the initial delay
		 * Third argument is the interval 
		 * Fourth argument is the delay time unit 
		 */
		service.scheduleAtFixedRate(adRefreshRunnable , 10, 10, TimeUnit. SECONDS);
	}
	@Override
	protected void onDestroy() {
		service.shutdownNow();
		super.onDestroy();
	}
	public void prepareAd( ) {
		 mInterstitialAd = new InterstitialAd( this );
		 // set the ad unit ID
		 mInterstitialAd.setAdUnitId(getString(R. string.interstitial_full_screen16));
		 AdRequest adRequest = new AdRequest.Builder().build();
		 // Load ads into Interstitial Ads
		 mInterstitialAd.loadAd(adRequest);
	}
	/*
	 * The class runs inside a thread in an ExecutorService
	 */
	class AdRefreshRunnable implements Runnable {
		@Override
		public void run() {
			// This runs on the scheduler thread, so the ad work is posted to the UI thread.
			Log.i( "hello" , "world");
			// Update Activity UI in UI thread
			runOnUiThread(new AdShowRunnable( ));
		}
		
		class AdShowRunnable implements Runnable {
			@Override
			public void run() {
				if ( mInterstitialAd .isLoaded()) {
					mInterstitialAd .show();
				}
				else {
					Log.d("TAG" , " Interstitial not loaded");
				 }
				// A new ad replaces the old one whether or not it was shown, so the next tick
				// tests this load.
				prepareAd( );
			}
		}
	}

}
