/*
 * Shows a screen of buttons with a banner ad, and turns each button tap or options-menu choice
 * into a started activity or an outside intent. onCreate inflates the layout, initializes the ads
 * library and loads one ad request into the banner. It then finds each button and attaches an
 * inner listener whose only job is to call the matching open method on the enclosing activity.
 * Each open method resolves a class by its fully qualified name and starts it with an explicit
 * intent, while the lifecycle overrides forward pause, resume and destroy to the banner.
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

public class Voca extends Activity {
	/**
	 * Set in onCreate and read by the three lifecycle overrides, which skip the call while it is
	 * null.
	 */
	private AdView adView;
	/**
	 * Each button field is assigned once in onCreate from the layout id with the matching number
	 * (vo1Button from v1, and so on), and adsButton from ads; nothing else reads them after their
	 * listener is set.
	 */
	Button adsButton;
	Button vo1Button;
	Button vo2Button;
	Button vo3Button;
	Button vo4Button;
	Button vo5Button;
	Button vo6Button;
	Button vo8Button;
	Button vo9Button;
	Button vo10Button;
	/**
	 * Built once in onCreate and passed to the banner's loadAd; no other method uses it.
	 */
	AdRequest adRequest;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// setContentView must come before any findViewById, otherwise every lookup below returns
		// null and the following setOnClickListener calls throw.
		setContentView(R.layout.voca);
		// Initialization runs before the first loadAd so the ads library is set up when the
		// request is sent.
		MobileAds.initialize(this);
		adView = findViewById(R.id.adView);
		adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Each pair looks up a button and attaches a listener that calls back into this activity;
		// a layout missing one of these ids makes findViewById return null and the next line throw
		// a NullPointerException.
		this.vo1Button = findViewById(R.id.v1);
		this.vo1Button.setOnClickListener(new Vo1ClickListener());
		this.vo2Button = findViewById(R.id.v2);
		this.vo2Button.setOnClickListener(new Vo2ClickListener());
		this.vo3Button = findViewById(R.id.v3);
		this.vo3Button.setOnClickListener(new Vo3ClickListener());
		this.vo4Button = findViewById(R.id.v4);
		this.vo4Button.setOnClickListener(new Vo4ClickListener());
		this.vo5Button = findViewById(R.id.v5);
		this.vo5Button.setOnClickListener(new Vo5ClickListener());
		this.vo6Button = findViewById(R.id.v6);
		this.vo6Button.setOnClickListener(new Vo6ClickListener());
		this.vo8Button = findViewById(R.id.v8);
		this.vo8Button.setOnClickListener(new Vo8ClickListener());
		this.vo9Button = findViewById(R.id.v9);
		this.vo9Button.setOnClickListener(new Vo9ClickListener());
		this.vo10Button = findViewById(R.id.v10);
		this.vo10Button.setOnClickListener(new Vo10ClickListener());
		this.adsButton = findViewById(R.id.ads);
		// The button with id ads leads to openRecon, not to an ad.
		this.adsButton.setOnClickListener(new ReconClickListener());
	}
	/**
	 * Looks the target up by name at run time; a misspelled or renamed class throws
	 * ClassNotFoundException, which is rethrown as an unchecked NoClassDefFoundError carrying the
	 * same message, so callers need no try block.
	 */
	public void openRecon() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Recon");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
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
            adView .resume();
        }
    }

	@Override
	public void onDestroy() {
	    // Destroying the banner before super.onDestroy releases it while the activity is still
	    // alive.
	    if (adView != null) {
	        adView.destroy();
	    }
	    super.onDestroy();
	}

	
	/**
	 * Same pattern as openRecon, for Vo1. The string must track the class's fully qualified name.
	 */
	public void openVo1() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo1");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}

	/**
	 * openVo2 to openVo10 follow the same pattern; each string must name a class in the package
	 * that the manifest declares as an activity, or startActivity throws.
	 */
	public void openVo2() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo2");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}

	public void openVo3() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo3");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}

	public void openVo4() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo4");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}

	public void openVo5() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo5");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}
	
	public void openVo6() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo6");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}
	
	public void openVo8() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo8");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}
	
	public void openVo9() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo9");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}
	
	public void openVo10() {
		Class destClass;
		try {
			destClass = Class.forName("com.galretia.anglais.Vo10");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(new Intent(this, destClass));
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource is inflated in full, then the group with id current_version is
		// removed, so those items never show on this screen.
		getMenuInflater().inflate(R.menu.menu, menu);
		menu.removeGroup(R.id.current_version);
		// Returning true makes the menu display.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handled starts true and only the default branch replaces it with the superclass result,
		// so every item this switch recognizes reports as consumed.
		boolean handled = true;
		Intent intent;
		switch (item.getItemId()) {
		// Case order does not matter in a Java switch: default runs only when no case id matches,
		// even though it is written first.
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		case R.id.ac:
			Class mainActivityClass;
			try {
				// Same by-name lookup as the open methods, here for the menu item ac.
				mainActivityClass = Class.forName("com.galretia.anglais.MainActivity");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			intent = new Intent(this, mainActivityClass);
			startActivity(intent);
			break;
		case R.id.note:try {
            // The store link uses a fixed package string while the fallback below uses
            // getPackageName(); both point to the same page only while the app's package equals
            // that string.
            Uri uri = Uri.parse("market://details?id=" +"com.galretia.anglais");
            intent= new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // No store app installed: open the store page in a browser instead
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
           intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
			break;
		case R.id.ap:
			Class aproposClass;
			try {
				aproposClass = Class.forName("com.galretia.anglais.Apropos");
			}
			catch (ClassNotFoundException e) {
				// A missing class here escapes onOptionsItemSelected as an error instead of
				// returning false.
				throw new NoClassDefFoundError(e.getMessage());
			}
			intent = new Intent(this, aproposClass);
			startActivity(intent);
			break;
		case R.id.gra:
			Class grameClass;
			try {
				grameClass = Class.forName("com.galretia.anglais.Grame");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			intent = new Intent(this, grameClass);
			startActivity(intent);
			break;
		case R.id.partage:
				// Share sends plain text through a chooser; passing null as the title leaves the
				// chooser without a custom heading, and as the last case it needs no break.
				intent = new Intent(Intent.ACTION_SEND);
	            String shareBodyText = "Formation en anglais, Application à télécharger sur Google Play   https://play.google.com/store/apps/details?id=com.galretia.anglais";
	            intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
	            intent.setType("text/plain");
	            startActivity(Intent.createChooser(intent, null));
		}

		return handled;
	}
	    /**
	     * Each listener class ignores the clicked view and calls one open method on the enclosing
	     * Voca instance through Voca.this, so it must be created by a live Voca, as onCreate does.
	     */
	    class Vo1ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo1();
	        }

	    }

	    class Vo2ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo2();
	        }

	    }
	    class Vo3ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo3();
	        }

	    }
	    class Vo4ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo4();
	        }

	    }
	    class Vo5ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo5();
	        }

	    }
	    class Vo6ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo6();
	        }

	    }
	    class Vo8ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo8();
	        }

	    }
	   
	    class Vo9ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo9();
	        }

	    }
	    
	    class Vo10ClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openVo10();
	        }

	    }
	    /**
	     * Wired to the ads button in onCreate; it opens the Recon activity through openRecon.
	     */
	    class ReconClickListener implements View.OnClickListener {

	        @Override
	        public void onClick(View view) {
	            Voca.this.openRecon();
	        }

	    }
}
