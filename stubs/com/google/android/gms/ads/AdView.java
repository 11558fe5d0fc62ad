/* Stand-in for Google Mobile Ads, which needs Play services and an ad service: nothing is fetched or shown; each request is logged under the tag "AdsStandIn". */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** A grey box where the banner would be. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFBDBDBD);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdsStandIn", "banner load");
	}
}
