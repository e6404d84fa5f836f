/*
 * An Android activity screen that shows the inter6 layout and, when created, starts loading an ad
 * into each of ten AdView slots found in that layout, one after another.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Inter5 extends Activity {
  
	/**
	 * Reassigned before every loadAd call, so after onCreate it holds only the last request built.
	 */
	AdRequest adRequest;
	private AdView adView;
	private AdView adViewVid;
	private AdView adViewTxt;
	private AdView adViewB2;
	private AdView adViewB3;
	private AdView adViewB;
	private AdView adViewSimpleAdapterViewFlipper;
	private AdView adViewG;
	private AdView adViewV;
	private AdView adViewC;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or each lookup returns null
		// and loadAd throws a NullPointerException.
		setContentView(R.layout.inter6);
		
		
		// Each block finds the view, builds a fresh request with default settings and calls
		// loadAd, which returns without waiting for the ad to arrive.
		adView = this.findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		adViewVid = this.findViewById(R.id.vid);
	    adRequest = new AdRequest.Builder().build();
	    adViewVid.loadAd(adRequest);

	    adViewTxt = this.findViewById(R.id.txt);
	    adRequest = new AdRequest.Builder().build();
	    adViewTxt.loadAd(adRequest);

	    adViewB2 = this.findViewById(R.id.b2);
	    adRequest = new AdRequest.Builder().build();
	    adViewB2.loadAd(adRequest);

	    adViewB3 = this.findViewById(R.id.b3);
	    adRequest = new AdRequest.Builder().build();
	    adViewB3.loadAd(adRequest);

	    adViewB = this.findViewById(R.id.b);
	    adRequest = new AdRequest.Builder().build();
	    adViewB.loadAd(adRequest);

	    adViewSimpleAdapterViewFlipper = this.findViewById(R.id.simpleAdapterViewFlipper);
	    adRequest = new AdRequest.Builder().build();
	    adViewSimpleAdapterViewFlipper.loadAd(adRequest);

	    adViewG = this.findViewById(R.id.g);
	    adRequest = new AdRequest.Builder().build();
	    adViewG.loadAd(adRequest);
	    
	    adViewV = this.findViewById(R.id.v);
	    adRequest = new AdRequest.Builder().build();
	    adViewV.loadAd(adRequest);
	    
	    adViewC = this.findViewById(R.id.c);
	    adRequest = new AdRequest.Builder().build();
	    // A new slot needs its own field, an AdView with a matching id in inter6, and the same
	    // three steps.
	    adViewC.loadAd(adRequest);
    }
    
}
