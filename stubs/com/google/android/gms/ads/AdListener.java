/* Stand-in for Google Mobile Ads, which needs Play services and an ad service: nothing is fetched or shown; each request is logged under the tag "AdsStandIn". */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
