/*
 * A three-button navigation screen: the plan layout's buttons open the Debutant, Intermediaire and
 * Avance activities through three private click listeners. Each open method resolves its target
 * class from a fully qualified name and starts it with an explicit Intent. The shared options menu
 * leads to MainActivity, Grame or Apropos, opens the store listing, or brings up a share sheet.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Plan extends Activity {
	Button beginnerButton;
	Button intermediateButton;
	Button advancedButton;
	
	private AdView adView;
	AdRequest adRequest;
	
	 InterstitialAd mInterstitialAd;
	  
	  private void showInterstitial() {
		  if (mInterstitialAd.isLoaded()) {
		   mInterstitialAd.show();
		   
		  }
		 }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        // Content must be set first. Before it, findViewById for ids a, b and c returns null, and
        // setOnClickListener would then throw.
        setContentView(R.layout.plan);
        
        // Button a maps to Debutant, b to Intermediaire and c to Avance, each through its own
        // listener class.
        beginnerButton = findViewById(R.id.a);
       
        beginnerButton.setOnClickListener(new BeginnerClickListener());
        
        intermediateButton = findViewById(R.id.b);
        
        intermediateButton.setOnClickListener(new IntermediateClickListener());
        
        advancedButton = findViewById(R.id.c);
       
        advancedButton.setOnClickListener(new AdvancedClickListener());
    }

	
	private class IntermediateClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			openIntermediaire();
			
		}
		
	}
     /**
      * Resolves Intermediaire by name at runtime. ClassNotFoundException is rethrown as the
      * unchecked NoClassDefFoundError, so a missing class stops the app with the original message
      * rather than being swallowed.
      */
     public void openIntermediaire() {
    	 Class<?> clazz = null;
			try {
				clazz = Class.forName("com.galretia.anglais.Intermediaire");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
		}
	private class AdvancedClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			openAvance();
			
		}
		
	}
     /**
      * Opens Avance; the string lookup behaves as in openIntermediaire.
      */
     public void openAvance() {
    	 Class<?> clazz = null;
			try {
				clazz = Class.forName("com.galretia.anglais.Avance");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
		}
	
	 /**
	  * Declared after the other two listeners but bound first in onCreate; declaration order has
	  * no effect on these inner classes.
	  */
	 private class BeginnerClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				openDebutant();
				
			}
			
		}
	     /**
	      * Opens Debutant; the string lookup behaves as in openIntermediaire.
	      */
	     public void openDebutant() {
	    	 Class<?> clazz = null;
				try {
					clazz = Class.forName("com.galretia.anglais.Debutant");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				Intent intent = new Intent(this, clazz);
				startActivity(intent);
			}
     
   	 @Override

	public void onPause() {
   		if (adView != null) {
   			adView.pause();
   		}
   		
   		super.onPause();
   	}

   	@Override
   	public void onResume() {
   		super.onResume();
   		if (adView != null) {
   			adView.resume();
   		}
   		
   	}

   	@Override
   	public void onDestroy() {
   		if (adView != null) {
   			adView.destroy();
   		}
   		super.onDestroy();
   	}
     
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
    	 // Inflates the shared menu resource and removes the current_version group so none of its
    	 // items appear; returning true lets the menu be shown.
    	 MenuInflater inflater = getMenuInflater();
    	 inflater.inflate(R.menu.menu, menu);
    	 menu.removeGroup(R.id.current_version);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    // Handle item selection
	    switch (item.getItemId())
	    {
	        // Every handled case returns true to consume the selection; any other id goes to the
	        // superclass through the default branch.
	        case R.id.ac:
	        	
	        	 Class<?> clazz = null;
	     		try {
	     			// MainActivity, Grame and Apropos use the same by-name lookup as
	     			// openIntermediaire, so a missing class surfaces as NoClassDefFoundError from
	     			// this menu handler.
	     			clazz = Class.forName("com.galretia.anglais.MainActivity");
	     		} catch (ClassNotFoundException e) {
	     			throw new NoClassDefFoundError(e.getMessage());
	     		}
	     		Intent intent = new Intent(this, clazz);
	     		startActivity(intent);
	        	
				 return true;
			
           case R.id.gra:
	        	
	        	 Class<?> grameClass = null;
	     		try {
	     			grameClass = Class.forName("com.galretia.anglais.Grame");
	     		} catch (ClassNotFoundException e) {
	     			throw new NoClassDefFoundError(e.getMessage());
	     		}
	     		Intent grameIntent = new Intent(this, grameClass);
	     		startActivity(grameIntent);
	        	
				 return true;
	        	
		  case R.id.note:
		    	 
		    	 try {
		     		// Opens the listing with the market scheme first. If no app accepts it, the
		     		// ActivityNotFoundException is caught and the same listing is opened as an
		     		// http page.
		     		Uri uri = Uri.parse("market://details?id=" + "com.galretia.anglais");
		             Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
		             startActivity(marketIntent);
		     	} catch (ActivityNotFoundException e) {
		     		Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + "com.galretia.anglais");
		    		Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
		    		startActivity(webIntent);
		    	}
		    	 return true;
		     	

	        case R.id.partage:
	            
	        		// A chooser is shown over this ACTION_SEND intent, so the user picks the
	        		// target app each time.
	        		Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        		
	        		String shareText ="Formation en anglais, Application à télécharger sur Google Play  "+" https://play.google.com/store/apps/details?id=com.galretia.anglais";

	        		// The text travels in EXTRA_TEXT, and setType declares it as plain text, which
	        		// decides which apps the chooser offers.
	        		shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

	        		shareIntent.setType("text/plain");

	        			
	        			
	        	startActivity(Intent.createChooser(shareIntent, null));
	        		
	        	 return true;
	        
	        	 case R.id.ap:
	            	
	 	        	 Class<?> aproposClass = null;
	 	     		try {
	 	     			aproposClass = Class.forName("com.galretia.anglais.Apropos");
	 	     		} catch (ClassNotFoundException e) {
	 	     			throw new NoClassDefFoundError(e.getMessage());
	 	     		}
	 	     		Intent aproposIntent = new Intent(this, aproposClass);
	 	     		startActivity(aproposIntent);
	 	        	
	 				 return true;
				
				default:
		            // If we got here, the user's action was not recognized.
		            // Invoke the superclass to handle it.
		            return super.onOptionsItemSelected(item);
				}
			}
	
	}
