/*
 * Loads a rewarded video ad when the screen is created and plays it when the user taps a button.
 * The activity registers itself as the ad's listener before loading and releases the ad in
 * onDestroy.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Inter extends Activity implements RewardedVideoAdListener {
	AdRequest adRequest;
	private RewardedVideoAd rewardedVideoAd;
	Button start;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.interstia);

		MobileAds.initialize( this , "ca-app-pub-0000000000000000/0000000000" );
		 // Use an activity context to get the rewarded video instance.
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		// Registering before loadAd means load events already reach this activity's callbacks.
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
		
	
		start = findViewById(R.id.vid);
		start.setOnClickListener( new ShowVideoClickListener( ) );

	}

	@Override
	protected void onDestroy() {
		// Releases the rewarded ad instance that is tied to this activity context before the
		// activity is torn down.
		rewardedVideoAd.destroy(this);
		super.onDestroy();
	}

	private void loadRewardedVideoAd() {
		rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
				new AdRequest.Builder().build());
	}

	class ShowVideoClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// A tap before loading finishes, or after a failed load, does nothing, and no new load
			// is requested here.
			if ( rewardedVideoAd.isLoaded( ) ) {
				rewardedVideoAd.show( );
			}
		}
	}

	@Override
	public void onRewarded(RewardItem item) {

	}

	@Override
	public void onRewardedVideoAdClosed() {

	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	@Override
	public void onRewardedVideoAdLoaded() {

	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewardedVideoCompleted() {

	}

	@Override
	public void onRewardedVideoStarted() {

	}

}
