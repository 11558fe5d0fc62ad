/*
 * Shows the series number, company, city and country of an Info record passed in the launching
 * intent under the "info" key, using the dialog layout as the whole screen. onCreate binds and
 * fills the views through initializeViews and showInfo, then starts ad loading with showAdds. The
 * map button passes the same Info on to MapActivity, and the close button reloads ads and opens
 * MainActivity. showDetailDialog fills the same layout inside a Dialog instead. Each showAdds call
 * replaces the interstitial field, and the ad listener shows that interstitial once it has loaded.
 */
package com.meldavio.apps.mobiletracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.meldavio.apps.mobiletracker.vp.dao.Info;

import java.util.List;

public class DetailActivity extends Activity implements View.OnClickListener {
	
	Button btn_search,map,close;
	EditText mobileNo_et;
	TextView mobileNo,companyName,cityName,countryName;
	List<Info> infolist;
	AdView adView;
	Info info;
	/**
	 * Replaced by each showAdds call; displayInterstitial reads whichever instance was stored
	 * last.
	 */
	private InterstitialAd interstitial;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initializeViews, since findViewById searches the content view set here
		// and would otherwise return null for every id.
		setContentView(R.layout.dialog_mobileno_detail);
		initializeViews();
		// Runs after setContentView because showAdds looks up R.id.adView in this layout.
		showAdds();

	}
	public void initializeViews(){
		map =(Button) findViewById(R.id.dialog_map);
		close =(Button) findViewById(R.id.dialog_close);
		mobileNo=(TextView) findViewById(R.id.mobileno_txt);
		companyName=(TextView) findViewById(R.id.companyname_txt);
		cityName=(TextView) findViewById(R.id.cityName_txt);
		countryName=(TextView) findViewById(R.id.countryName);
		// When the extra is absent, showInfo is skipped: the text views keep their layout text and
		// the map and close buttons get no click listeners at all.
		info= (Info) getIntent().getSerializableExtra("info");
		if(info!=null){
		showInfo(info);
		}
	}
	public void showInfo(final Info info){
		
		// Concatenating with "" turns each field into a String, so a null field shows as the text
		// "null".
		mobileNo.setText(""+info.seriesNo);
		companyName.setText(""+info.companyName);
		cityName.setText(""+info.cityName);
		countryName.setText(""+info.countryName);
		// The listener captures the final parameter info, not the field, and forwards it as a
		// Serializable extra.
		map.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(DetailActivity.this, MapActivity.class);
				i.putExtra("info", info);
				startActivity(i);
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				showAdds();
				Intent i = new Intent(DetailActivity.this, MainActivity.class);
				// No finish() call follows, so this activity is not closed when MainActivity
				// starts.
				startActivity(i);
				showAdds();
				
				

			}
		});
	}
	public void showAdds(){
		// A new interstitial is built on every call, and one AdRequest is shared by the banner and
		// the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Load ads into Interstitial Ads

		interstitial.loadAd(adRequest);

		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			// Shows the ad as soon as it finishes loading, so each successful load leads straight
			// to a full-screen ad.
			@Override
			public void onAdLoaded() {
				// Call displayInterstitial() function
				displayInterstitial();
			}
		});

	}

	/**
	 * Calling show() before loading completes would show nothing, so the isLoaded check guards it.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	@Override
	public void onClick(View v) {
		if(v.equals(btn_search)){
			showAdds();

			// Input of 8 or more characters is only logged here; shorter input is ignored without
			// a message.
			if (mobileNo_et.getText().toString().length()>=8){
				String no = mobileNo_et.getText().toString();
				Log.i("Hello", "value "+no);
				
				
			
			}
			

			
			
		}

	}
	/**
	 * Builds its own Dialog over the same layout, with local views that shadow the activity's
	 * fields, so the activity's own views are left untouched.
	 */
	public void showDetailDialog(Info info)  
	{  
		final Dialog dialog = new Dialog(this);  
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		dialog.setContentView(R.layout.dialog_mobileno_detail);  
		// A transparent window background lets the layout's own background show instead of the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
		final Button map =(Button) dialog.findViewById(R.id.dialog_map);
		Button close =(Button) dialog.findViewById(R.id.dialog_close);
		TextView mobileNo=(TextView) dialog.findViewById(R.id.mobileno_txt);
		TextView companyName=(TextView) dialog.findViewById(R.id.companyname_txt);
		TextView cityName=(TextView) dialog.findViewById(R.id.cityName_txt);
		TextView countryName=(TextView) dialog.findViewById(R.id.countryName);
		mobileNo.setText(""+info.seriesNo);
		companyName.setText(""+info.companyName);
		cityName.setText(""+info.cityName);
		countryName.setText(""+info.countryName);
		map.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(DetailActivity.this, MapActivity.class);
				i.putExtra("info", info);
				startActivity(i);
				// Dismissed after startActivity, so the dialog closes as the map screen opens.
				dialog.dismiss();
				
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				showAdds();
				dialog.dismiss();

			}
		});

		dialog.show();  
	}
	
	

}
