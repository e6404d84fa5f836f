/*
 * Shows the recon layout with a banner ad. onCreate initialises the Mobile Ads SDK, finds the
 * adView and loads one request, which it keeps in the adRequest field. Two public methods open
 * Inter16 and Inter by resolving their classes from names at runtime and starting them with
 * explicit Intents.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Recon extends Activity {
	AdRequest adRequest;
	private AdView adView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recon);
        
      //----------------------AD Mob----------------------------/
        MobileAds.initialize(this);
        // Gets a reference to our AdView
        adView = findViewById(R.id.adView);
        
         // Make a request object
	     adRequest = new AdRequest.Builder().build();
	    
	     // Load the adView with an ad request
	     adView.loadAd(adRequest);
      //----------------------AD Mob--------------------/
       
    }
	/**
	 * Resolves Inter16 by name. ClassNotFoundException is rethrown as the unchecked
	 * NoClassDefFoundError, so a missing class stops the app with the original message.
	 */
	public void openInter16() {
   	 Class<?> clazz = null;
			try {
				clazz = Class.forName("com.galretia.anglais.Inter16");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
		}
    
	/**
	 * Opens Inter; the string lookup behaves as in openInter16.
	 */
	public void openInter() {
      	 Class<?> clazz = null;
      	 
  			try {
  				clazz = Class.forName("com.galretia.anglais.Inter");
  			} catch (ClassNotFoundException e) {
  				throw new NoClassDefFoundError(e.getMessage());
  			}
  			Intent intent = new Intent(this, clazz);
  			startActivity(intent);
  		}
   }
