/*
 * Shows a home screen with an auto-flipping image banner and four buttons, each opening another
 * activity. onCreate gives the flipper a CustomAdapter built from two parallel arrays. It then
 * wires each button to a small listener that calls the matching open method. Each open method
 * looks up its target activity class by full name at run time and starts it with an explicit
 * Intent.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Debutant extends Activity{
	Button grameButton;
	Button vocaButton;
	Button conjuButton;
	Button conv1Button;
	private InterstitialAd mInterstitialAd ;
	
	
	private AdapterViewFlipper adapterViewFlipper;
	 
    /**
     * Drawables shown by the flipper, kept in the same order and length (four) as imageNames
     * because both arrays go to one adapter.
     */
    int[] images = new int[] {
            R.drawable.an,
            R.drawable.scr1,
            R.drawable.scr2,
            R.drawable.a6,
       
    };
 
    /**
     * Captions paired by index with images; all four entries hold the same text.
     */
    String[] imageNames = new String[]{
    		"Formation en Anglais","Formation en Anglais","Formation en Anglais","Formation en Anglais"
    
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.debutant);
		
		adapterViewFlipper = findViewById(R.id.simpleAdapterViewFlipper);
        // The adapter receives the captions and images together, so a new slide needs an entry in
        // both arrays at the same index.
        CustomAdapter adapter = new CustomAdapter(this, imageNames, images);
       
        adapterViewFlipper.setAdapter(adapter);
 
        adapterViewFlipper.setFlipInterval(3000); // milliseconds
 
        // Auto-start makes the flipper call startFlipping by itself once it is attached to the
        // window, so no separate start call is needed.
        adapterViewFlipper.setAutoStart(true);
        
        grameButton = findViewById(R.id.a);
		grameButton.setOnClickListener(new GrameClickListener());
		
		
		vocaButton = findViewById(R.id.b);
		vocaButton.setOnClickListener(new VocaClickListener());
		
		conjuButton = findViewById(R.id.c);
		conjuButton.setOnClickListener(new ConjuClickListener());
		
		conv1Button = findViewById(R.id.d);
		conv1Button.setOnClickListener(new Conv1ClickListener());
	}
	
	/**
	 * Each of the four listeners only forwards the click to its open method, keeping the
	 * navigation for each target in one method.
	 */
	class GrameClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			openGrame();
		}
	}
	
	class VocaClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			openVoca();
		}
	}
	
	class ConjuClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			openConju();
		}
	}
	
	class Conv1ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			openConv1();
		}
	}



	public void prepareAd( ) {
		 // Each call builds a fresh interstitial and replaces the field, dropping any earlier ad
		 // object; the ad is only loaded here, not shown.
		 mInterstitialAd = new InterstitialAd( this );
		 // set the ad unit ID
		 mInterstitialAd.setAdUnitId(getString(R. string.interstitial_full_screen16));
		 AdRequest adRequest = new AdRequest.Builder().build();
		 // Load ads into Interstitial Ads
		 mInterstitialAd.loadAd(adRequest);
	}
	
	public void openGrame( )
	{
		Class ourClass;
		try
		{
			// Because the class is resolved by name at run time, a misspelled or removed class is
			// only detected when the button is tapped.
			ourClass = Class.forName( "com.galretia.anglais.Grame" );
		} catch ( ClassNotFoundException e ) {
			// Rewrapping the error as NoClassDefFoundError, an unchecked Error, avoids a throws
			// clause, so a failed lookup ends the click with an error instead of being handled.
			throw new NoClassDefFoundError( e.getMessage( ) );
		}
		 Intent ourIntent = new Intent( this, ourClass );
		 startActivity( ourIntent );
		}

	/**
	 * This uses the same run-time lookup as openGrame, for Voca.
	 */
	public void openVoca( )
	{
		Class ourClass;
		try
		{
			ourClass = Class.forName( "com.galretia.anglais.Voca" );
		} catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage( ) );
		}
		 Intent ourIntent = new Intent( this, ourClass );
		 startActivity( ourIntent );
		}
	
	/**
	 * This uses the same run-time lookup as openGrame, for Conju.
	 */
	public void openConju( )
	{
		Class ourClass;
		try
		{
			ourClass = Class.forName( "com.galretia.anglais.Conju" );
		} catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage( ) );
		}
		 Intent ourIntent = new Intent( this, ourClass );
		 startActivity( ourIntent );
		}


	/**
	 * This uses the same run-time lookup as openGrame, for Conv1.
	 */
	public void openConv1( )
	{
		Class ourClass;
		try
		{
			ourClass = Class.forName( "com.galretia.anglais.Conv1" );
		} catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage( ) );
		}
		 Intent ourIntent = new Intent( this, ourClass );
		 startActivity( ourIntent );
		}
	



}
