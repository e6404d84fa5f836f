/*
 * Shows a screen with one button that opens the Debutant activity, plus the shared options menu
 * for home, rating, Grame, sharing and Apropos. The button listener only calls openDebutant, which
 * resolves the target class by name at run time and starts it. The pause, resume and destroy
 * callbacks forward the activity lifecycle to adView only while that field is non-null.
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

public class Avance extends Activity {
        
			private AdView adView;
			AdRequest adRequest;
		Button startButton;
		
		/**
		 * Android creates activities through a public no-argument constructor, so this must stay
		 * public and parameterless.
		 */
		public Avance() {}
	
        
		
		@Override protected void onCreate(Bundle savedInstanceState) {
             ADRTLogCatReader.onContext(this, "com.aide.ui");
 
			 super.onCreate(savedInstanceState);
			 setContentView(R.layout.avance);
			
			// Requires the avance layout set just above; without it findViewById returns null and
			// the listener call throws.
			startButton = findViewById(R.id.a);
            startButton.setOnClickListener(new OpenDebutantClickListener());
			
		}
		
		/** Called when leaving the activity */
		  @Override
		  public void onPause() {
			// The null check makes every lifecycle forward a no-op while no banner is assigned.
			if (adView != null) {
			 adView.pause();
			}
			// The ad is paused before the superclass pause and, below, resumed after the
			// superclass resume, so it only runs while the activity is in the foreground.
			super.onPause();
		  }

		  /** Called when returning to the activity */
		  @Override
		  public void onResume() {
			super.onResume();
			if (adView != null) {
			  adView.resume();
			}
		  }

		  /** Called before the activity is destroyed */
		  @Override
		  public void onDestroy() {
			if (adView != null) {
			  // Releases the banner before the activity is torn down; it must not be used
			  // afterwards.
			  adView.destroy();
			}
			super.onDestroy();
		  }
			
		
		
			public void openDebutant(){
        Class <?>  target_activity_class = null;
       
            try {
                target_activity_class = Class.forName("com.galretia.anglais.Debutant");
                  
            } catch (ClassNotFoundException e) {
                // Rethrown as an unchecked error, so a missing Debutant class crashes the click
                // rather than being swallowed.
                throw new NoClassDefFoundError(e.getMessage());
            }
       
        Intent intent = new Intent(this, target_activity_class);
        startActivity(intent);
    }
	
		
		@Override
    public boolean onCreateOptionsMenu(Menu menu) {    
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Removes the current_version group from this screen's copy of the shared menu; returning
        // true then shows the menu.
        menu.removeGroup(R.id.current_version);
        return true;
    }
		   
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
    
        // Each handled id starts one intent and returns true; unknown ids fall through to the
        // superclass.
        switch (item.getItemId()) {
        case R.id.ac:
		
					Class <?>  mainActivityClass = null;
							try {
								mainActivityClass =  Class.forName("com.galretia.anglais.MainActivity");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							Intent mainIntent = new Intent(this, mainActivityClass);
							startActivity(mainIntent);
							
					
                      return true;
                                        
    case R.id.note:
				
				try {
									Uri uri = Uri.parse("market://details?id=" + "com.galretia.anglais");
									startActivity(new Intent(Intent.ACTION_VIEW, uri));
						} catch (ActivityNotFoundException anfe) {
									// Reached only when no app handles the market: scheme; the web
									// URL then uses the running package name.
									Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
									startActivity(new Intent(Intent.ACTION_VIEW, uri));
					 				}
                      return true;
	case R.id.gra:
				Class <?>  grameClass = null;
							try {
								grameClass = Class.forName("com.galretia.anglais.Grame");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							Intent grameIntent = new Intent(this, grameClass);
							startActivity(grameIntent);
                      return true;
					
    case R.id.partage:
       Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // Plain text share with a null chooser title, so the system supplies its default
                // heading.
                String msg = "Formation en anglais, Application à télécharger sur Google Play  "+ " https://play.google.com/store/apps/details?id=com.galretia.anglais" ;
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, null));
                      return true;
    // The case order differs from Apropos, but each id maps to the same target, so the order has
    // no effect on behaviour.
    case R.id.ap:
                        Class <?>  aproposClass = null;

            try {
                aproposClass = Class.forName("com.galretia.anglais.Apropos");
                  
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
       
        Intent aproposIntent = new Intent(this, aproposClass);
        startActivity(aproposIntent);
					
                      return true;
                      
    default:
        return super.onOptionsItemSelected(item);
    }
}
		
		/**
		 * Delegates to openDebutant, so the button and any other caller open Debutant the same way.
		 */
		class OpenDebutantClickListener implements View.OnClickListener {
            public void onClick(View view) {
                
					// Keeps the lookup in one method, so the button and any other caller open
					// Debutant the same way.
					openDebutant();
					
           }
		}
		

public void oInt() {}
  
  public void oN() {}
  
	
}
