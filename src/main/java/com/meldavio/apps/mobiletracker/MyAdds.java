/*
 * Requests ads for the given activity: a banner loads straight into a supplied AdView, while each
 * interstitial call replaces the stored InterstitialAd, starts its load and shows it when the
 * listener hears it has loaded.
 */
package com.meldavio.apps.mobiletracker;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads banners and interstitials for a screen. An interstitial shows itself once loaded.
 */
public class MyAdds {

	Activity activity;
	private InterstitialAd interstitial;

	public MyAdds(Activity activity) {
		this.activity = activity;
	}

	public void showBannerAdds(AdView adView) {
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void showInterstitialAdds(String adUnitId) {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(adUnitId);
		interstitial.loadAd(new AdRequest.Builder().build());
		// InterstitialAd posts its loaded callback to the main looper, so setting the listener
		// after loadAd still catches that callback.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}
}
