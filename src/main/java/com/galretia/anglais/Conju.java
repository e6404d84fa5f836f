/*
 * Shows a screen of nine verb buttons, a tenth button and a banner ad, where each button opens
 * another activity of the same package. Each button gets its own inner listener class, which calls
 * a matching openConN or openRecon method. Those methods look up the target class by its name at
 * run time and start it with an explicit Intent. The banner's AdView is kept in a field so that
 * the lifecycle methods can pause, resume and destroy it. An options menu offers navigation to
 * other screens, sharing a text and rating the app in the store.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Conju extends Activity {

	/**
	 * Each button field is bound in onCreate to the view ids v1 to v9 and gets its own listener
	 * instance.
	 */
	Button verbButton1;
	Button verbButton2;
	Button verbButton3;
	Button verbButton4;
	Button verbButton5;
	Button verbButton6;
	Button verbButton7;
	Button verbButton8;
	Button verbButton9;
	Button adsButton;
	/**
	 * Stored as a field because onPause, onResume and onDestroy must reach the same AdView that
	 * onCreate loaded.
	 */
	private AdView adView;
    AdRequest adRequest;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or the lookups return null and the
		// setOnClickListener calls throw.
		setContentView(R.layout.conju);
		// The ads SDK is initialized here, before the AdView in the layout loads its first
		// request.
		MobileAds.initialize(this);
		
		// Création de la requête pour la pub
		adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Each lookup is followed at once by setOnClickListener, so a missing id in the layout
		// fails here with a NullPointerException.
		verbButton1 = findViewById(R.id.v1);
		verbButton1.setOnClickListener(new Verb1ClickListener());
		verbButton2 = findViewById(R.id.v2);
		verbButton2.setOnClickListener(new Verb2ClickListener());
		verbButton3 = findViewById(R.id.v3);
		verbButton3.setOnClickListener(new Verb3ClickListener());
		verbButton4 = findViewById(R.id.v4);
		verbButton4.setOnClickListener(new Verb4ClickListener());
		verbButton5 = findViewById(R.id.v5);
		verbButton5.setOnClickListener(new Verb5ClickListener());
		verbButton6 = findViewById(R.id.v6);
		verbButton6.setOnClickListener(new Verb6ClickListener());
		verbButton7 = findViewById(R.id.v7);
		verbButton7.setOnClickListener(new Verb7ClickListener());
		verbButton8 = findViewById(R.id.v8);
		verbButton8.setOnClickListener(new Verb8ClickListener());
		verbButton9 = findViewById(R.id.v9);
		verbButton9.setOnClickListener(new Verb9ClickListener());
		adsButton = findViewById(R.id.ads);
		adsButton.setOnClickListener(new AdsClickListener());

	}
	

	/**
	 * Declared as an inner (non-static) class so that onClick can call the enclosing activity's
	 * openCon1.
	 */
	class Verb1ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon1();
		}
	}

	/**
	 * Opens Con1 on top of this activity. openCon2 to openCon9 do the same for Con2 to Con9.
	 */
	public void openCon1() 
	{
    	Class destClass;
        try {
            // The class is resolved by name at run time, so a typo in the string compiles but
            // fails only when the button is pressed.
            destClass = Class.forName("com.galretia.anglais.Con1");
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error, which the click handler does not catch, so a missing class
            // ends the app instead of being silently ignored.
            throw new NoClassDefFoundError(e.getMessage());
        }

        // The Intent carries no flags, so the target is pushed onto the back stack and Back
        // returns to this screen.
        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}
	
	
	class Verb2ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon2();
		}
	}

	public void openCon2() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con2");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}


	class Verb3ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon3();
		}
	}

	public void openCon3() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con3");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}


	class Verb4ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon4();
		}
	}

	public void openCon4() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con4");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}


	class Verb5ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon5();
		}
	}

	public void openCon5() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con5");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}


	class Verb6ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon6();
		}
	}

	public void openCon6() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con6");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}


	class Verb7ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon7();
		}
	}

	public void openCon7() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con7");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}


	class Verb8ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon8();
		}
	}

	public void openCon8() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con8");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}


	class Verb9ClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openCon9();
		}
	}

	public void openCon9() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Con9");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}

	
	/**
	 * Despite its name, this listener opens the Recon activity; it does not show or load an ad.
	 */
	class AdsClickListener implements Button.OnClickListener {
		public void onClick(View v) {
			openRecon();
		}
	}

	public void openRecon() 
	{
    	Class destClass;
        try {
            destClass = Class.forName("com.galretia.anglais.Recon");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        Intent intent = new Intent(Conju.this, destClass);
        startActivity(intent);
	}

    @Override
    public void onPause() {
      // The ad is paused before the activity is paused, and in onResume it is resumed only after
      // super.onResume, mirroring the lifecycle order.
      if (adView != null) {
        adView.pause();
      }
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
      // Destroy the AdView.
      if (adView != null) {
        // The AdView is destroyed before super.onDestroy, while the activity is still valid.
        adView.destroy();
      }
      super.onDestroy();
    }
    


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The shared menu resource is inflated whole, and then the current_version group is
        // removed from this screen's copy.
        menu.removeGroup(R.id.current_version);
        // Returning true makes the menu visible.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case R.id.ac:
        	      // Each navigation case resolves its target by name, the same way openCon1 does.
        	      Class destClass;
        	        try {
        	            destClass = Class.forName("com.galretia.anglais.MainActivity");
        	        } catch (ClassNotFoundException e) {
        	            throw new NoClassDefFoundError(e.getMessage());
        	        }
        	        Intent intent = new Intent(Conju.this, destClass);
        	        startActivity(intent);
                return true;
            case R.id.gra:
      	      // The names destClass2 and destClass3 differ because all cases share one switch
      	      // scope, where a repeated declaration would not compile.
      	      Class destClass2;
      	        try {
      	            destClass2 = Class.forName("com.galretia.anglais.Grame");
      	        } catch (ClassNotFoundException e) {
      	            throw new NoClassDefFoundError(e.getMessage());
      	        }
      	        Intent intent2 = new Intent(Conju.this, destClass2);
      	        startActivity(intent2);
                return true;
            case R.id.partage:
            	// The share action sends plain text through ACTION_SEND; the chooser lets the user
            	// pick the receiving app, and its null title leaves the title to the system.
            	Intent sendIntent = new Intent(Intent.ACTION_SEND);
        		sendIntent.putExtra(Intent.EXTRA_TEXT, "Formation en anglais, Application à télécharger sur Google Play   https://play.google.com/store/apps/details?id=com.galretia.anglais");
          	sendIntent.setType("text/plain");
          	startActivity(Intent.createChooser(sendIntent, null));
                return true;
            case R.id.ap:
      	      Class destClass3;
      	        try {
      	            destClass3 = Class.forName("com.galretia.anglais.Apropos");
      	        } catch (ClassNotFoundException e) {
      	            throw new NoClassDefFoundError(e.getMessage());
      	        }
      	        Intent intent3 = new Intent(Conju.this, destClass3);
      	        startActivity(intent3);
                return true;
            case R.id.note:
	        // The rating action first tries the store app's market: URI built from the package
	        // name.
	        String adresse2Market = "market://details?id=";   
			adresse2Market += "com.galretia.anglais";
			try
			{
 			Uri uri = Uri.parse(adresse2Market);
   			startActivity(new Intent(Intent.ACTION_VIEW,uri));
			}
			catch (ActivityNotFoundException anfe)
			{
			// If no app handles the market: scheme, the same details page is opened as a web
			// address; if that also has no handler, the exception is not caught here.
			adresse2Market = "http://play.google.com/store/apps/details?id=";
			adresse2Market += "com.galretia.anglais";
			Uri uri = Uri.parse(adresse2Market);
 			startActivity(new Intent(Intent.ACTION_VIEW,uri));
			}
                // Returning true marks the item as handled, so it is not passed on.
                return true; 
            default:
                // Ids not matched above go to the default handling of Activity.
                return super.onOptionsItemSelected(item);
        }
    }
}
