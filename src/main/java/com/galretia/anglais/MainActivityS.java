/*
 * Shows the main_s layout, starts the Mobile Ads SDK, loads one banner into its adView, and routes
 * button a to the Grame activity. The openVoca, openConju and openConv1 methods start other
 * activities the same way: each resolves its class from a fully qualified name and launches it
 * with an explicit Intent. The options menu matches the one in Intermediaire and Plan. The
 * lifecycle callbacks pause, resume and destroy the banner along with the activity.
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
import android.widget.AdapterViewFlipper;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivityS extends Activity {
	
	Button grammarButton;
	private AdapterViewFlipper adapterViewFlipper;
	private AdView adView;
	AdRequest adRequest;
	 
	int[] images = { R.drawable.an, R.drawable.st, R.drawable.a6};
	 
	String[] imageNames = { "Formation en Anglais", "Formation en Anglais", "Formation en Anglais"};
	 
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise adView and the
        // button would be null and loadAd or setOnClickListener would throw.
        setContentView(R.layout.main_s);
        
        //----------------------AD Mob----------------------------/
        MobileAds.initialize(this);
        // Gets a reference to our AdView
        adView = findViewById(R.id.adView);
        
        // Make a request object
	     AdRequest adRequest = new AdRequest.Builder().build();
	    
	     // Load the adView with an ad request
	     adView.loadAd(adRequest);
      //----------------------AD Mob--------------------/
        
        grammarButton = findViewById(R.id.a);
        
        // Clicks on button a go through GrammarClickListener to openGrame; this listener is the
        // only link in onCreate to any of the open methods.
        grammarButton.setOnClickListener(new GrammarClickListener());
                   
      
    }

	 class GrammarClickListener implements View.OnClickListener {
	
		@Override
		public void onClick(View v) {
			openGrame();
			
		}
		
	}
     /**
      * Resolves Grame by its fully qualified name at runtime. ClassNotFoundException is rethrown
      * as NoClassDefFoundError, an unchecked Error, so a missing class crashes the app instead of
      * silently doing nothing.
      */
     public void openGrame() {
    	 Class<?> clazz = null;
			try {
				clazz = Class.forName("com.galretia.anglais.Grame");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
		}
   /**
    * Opens Voca; the string lookup behaves as in openGrame.
    */
   public void openVoca() {
    	 Class<?> clazz = null;
			try {
				clazz = Class.forName("com.galretia.anglais.Voca");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
		}
    /**
     * Opens Conju; the string lookup behaves as in openGrame.
     */
    public void openConju() {
   	 Class<?> clazz = null;
			try {
				clazz = Class.forName("com.galretia.anglais.Conju");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
		}
    /**
     * Opens Conv1; the string lookup behaves as in openGrame.
     */
    public void openConv1() {
      	 Class<?> clazz = null;
   			try {
   				clazz = Class.forName("com.galretia.anglais.Conv1");
   			} catch (ClassNotFoundException e) {
   				throw new NoClassDefFoundError(e.getMessage());
   			}
   			Intent intent = new Intent(this, clazz);
   			startActivity(intent);
   		}
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
    	 // Inflates the shared menu, then removes the current_version group so those items are
    	 // never shown here; returning true is what makes the menu display.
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
	        // Handled items return true to consume the selection; unknown ids reach the default
	        // branch and the superclass.
	        case R.id.ac:
	        	
	        	 Class<?> clazz = null;
	     		try {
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
		     		// The market scheme is tried first. When no app can open it,
		     		// ActivityNotFoundException sends control to the catch, which opens the same
		     		// listing over http in a browser instead.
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
	            
	        		// ACTION_SEND with the text/plain type and EXTRA_TEXT set lets the chooser
	        		// offer every app that accepts shared text; the null title leaves the
	        		// chooser's default heading.
	        		Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        		
	        		String shareText ="Formation en anglais, Application à télécharger sur Google Play  "+" https://play.google.com/store/apps/details?id=com.galretia.anglais";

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
	
	
	@Override

	public void onPause() {
		// Pauses the banner before handing off to the superclass, so it stops working while the
		// screen is not in front. The null check skips this when no view was assigned.
		if (adView != null) {
			adView.pause();
		}
		
		super.onPause();
	}

	@Override
	public void onResume() {
		// Resumes the banner only after the superclass has resumed, the reverse of the order used
		// in onPause.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		
	}

	@Override
	public void onDestroy() {
		// Releases the banner's resources before the superclass tears the activity down; the view
		// is not used again after this.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	  
}
