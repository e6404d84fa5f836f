package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Screen of ten banner slots that also tries to show a full-screen interstitial every 10 seconds
 * while the scheduler runs.
 */
public class Added extends Activity {
	    
	    public Added() {}
		
		private AdView adView;
		private AdView adView1;
		private AdView adView2;
		private AdView adView3;
		private AdView adView4;
		private AdView adView5;
		private AdView adView6;
		private AdView adView7;
		private AdView adView8;
		private AdView adView9;

        private InterstitialAd mInterstitialAd;
		AdRequest adRequest;
		private ScheduledExecutorService scheduler;
				
		/**
		 * Replaces mInterstitialAd with a new instance and starts loading it. ShowAdTask calls
		 * this after every attempt, so each instance gets at most one show() call before it is
		 * replaced.
		 */
		public void prepareAd() {
      mInterstitialAd = new InterstitialAd(this);
	  mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen16));
      mInterstitialAd.loadAd(new AdRequest.Builder().build());
		 
		}
		
		
		
        /**
         * Runs on the scheduler's background thread. It only hands the work to the UI thread,
         * because ad views may be touched only from that thread.
         */
        class AdRefreshTask implements Runnable {
      public void run() {
        Log.i("hello", "world");
        // This method runs in a background thread
        // Because you should not update User Interface widgets except from UI thread
        // We create a runnable that does UI work...
        Runnable uiWork = new ShowAdTask();
        // ...And ask the Activity the run it on the UI thread
        runOnUiThread(uiWork);
    
    }
    // Task that show an ad on the UI thread
        class ShowAdTask implements Runnable {

      /**
       * Runs on the UI thread. If the ad has not finished loading within the 10 s interval, the
       * attempt is only logged. The reload below runs in both cases, so a slow load is restarted
       * every 10 s.
       */
      public void run() {
        if (mInterstitialAd.isLoaded()) {
          mInterstitialAd.show();
        } else {
          Log.d("TAG", " Interstitial not loaded");
        }
        // Load an ad again
        prepareAd();
       }
      
    }

  }

    

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
         ADRTLogCatReader.onContext(this, "com.aide.ui");
 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.added);
	
     // mInterstitialAd stays null until this runs, and ShowAdTask dereferences it without a check,
     // so this call must come before the scheduler is started.
     prepareAd();
    // First param is the time the system should wait before the first execution
    // Second param is the time between each execution
    // Last param is the time unit (seconds in the example)
    scheduler = Executors.newSingleThreadScheduledExecutor();
    scheduler.scheduleAtFixedRate(new AdRefreshTask(), 10, 10, TimeUnit.SECONDS);

		MobileAds.initialize(this);
		
		// Create the adView.
		adView = findViewById(R.id.adView);
		 // The adRequest field is rebuilt before each load below. Every request carries the same
		 // default targeting.
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView.loadAd(adRequest);
			
			// Create the second adView.
		adView1 = findViewById(R.id.adView1);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView1.loadAd(adRequest);
			
			// Create the third adView.
		adView2 = findViewById(R.id.adView2);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView2.loadAd(adRequest);
			
			adView3 = findViewById(R.id.adView3);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView3.loadAd(adRequest);
			
			adView4 = findViewById(R.id.adView4);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView4.loadAd(adRequest);
			
			adView5 = findViewById(R.id.adView5);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView5.loadAd(adRequest);
			
			adView6 = findViewById(R.id.adView6);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView6.loadAd(adRequest);
			
			adView7 = findViewById(R.id.adView7);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView7.loadAd(adRequest);
			
			adView8 = findViewById(R.id.adView8);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView8.loadAd(adRequest);
			
			
			adView9 = findViewById(R.id.adView9);
		 adRequest =
					// An AdRequest is an object which holds targeting information
					// for loading an ad.
					// This builds a standard request with default targeting options.
					// You can add additional targeting by using various methods.
					new AdRequest.Builder().build();
					
			adView9.loadAd(adRequest);

		}

		@Override
		protected void onDestroy() {
			scheduler.shutdownNow();
			super.onDestroy();
		}
		
		
		/**
		 * The target class is looked up by name at runtime, so a renamed or removed Inter16 fails
		 * only when this is called, with an unchecked NoClassDefFoundError.
		 */
		public void openInter16(){
        Class <?>  target_activity_class = null;
       
            try {
                target_activity_class = Class.forName("com.galretia.anglais.Inter16");
                  
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
       
        Intent intent = new Intent(this, target_activity_class);
        startActivity(intent);
    }
    
    
    /**
     * Same runtime lookup as openInter16, here for Inter.
     */
    public void openInter(){
        Class <?>  target_activity_class = null;
       
            try {
                target_activity_class = Class.forName("com.galretia.anglais.Inter");
                  
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
       
        Intent intent = new Intent(this, target_activity_class);
        startActivity(intent);
    }
	
   
	
}
