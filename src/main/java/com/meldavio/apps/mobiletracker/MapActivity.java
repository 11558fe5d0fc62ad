/*
 * Shows a Google Map with a marker at the city named by an Info passed under "info", placing it by
 * geocoding the city name. onCreate sets up the map first, starts an interstitial and a banner
 * through MyAdds, then reads the intent and either searches or shows an error dialog.
 * initializeMap takes the map from the MapFragment with id map only while the map field is null,
 * and onResume calls it again. A failed geocode or a missing map leaves the map without a marker.
 */
package com.meldavio.apps.mobiletracker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meldavio.apps.mobiletracker.vp.dao.Info;
import com.meldavio.apps.mobiletracker.vp.location.AlertDialogManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MapActivity extends Activity {

	private SupportMapFragment fragment;
	private GoogleMap map;
	FrameLayout btn_menu;
	FragmentManager fm = null;
	RelativeLayout btn_req_scoobeez;
	View view;
	Dialog scoobeezRequestDialog;
	RelativeLayout scoobeez_xl, scoobeez_min;
	AlertDialogManager alert = new AlertDialogManager();
	TextView scobe_xl_txt, scobe_min_txt;
	Display display;
	LinearLayout footer_lay;
	AdView adView;
	AdView lay;
	MyAdds add;
	private InterstitialAd interstitial;
	Info info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);
		// The map is set up before the geocoding, because searchLocation draws nothing while the
		// map is null.
		initializeMap();

		add = new MyAdds(this);
		add.showInterstitialAdds("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		lay = (AdView) findViewById(R.id.adView);
		add.showBannerAdds(lay);

		// Set by the map buttons of MainActivity and DetailActivity; a missing extra leads to the
		// error dialog.
		info = (Info) getIntent().getSerializableExtra("info");
		if (info != null) {
			searchLocation(info);
		}
		else
		{
			showError("Unable to locate");
		}


	}

	public void showError(String message) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.error_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button close = (Button) dialog.findViewById(R.id.dialog_close);
		TextView error_txt = (TextView) dialog.findViewById(R.id.error_txt);
		error_txt.setText("" + message);

		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		dialog.show();

	}

	public void searchLocation(Info info) {

		Geocoder geoCoder = new Geocoder(MapActivity.this, Locale.getDefault());

		try {

			// Asks for at most 2 matches for the city name, and only the first one is used. An
			// IOException, such as when no geocoding service is reachable, goes to the catch
			// below.
			List<Address> addresses = geoCoder.getFromLocationName(info.cityName,
					2);
			// map is still null here when initializeMap could not get it, so nothing is drawn in
			// that case or when no address matches.
			if (addresses.size() > 0 && map != null) {

				double lat = addresses.get(0).getLatitude();

				double lon = addresses.get(0).getLongitude();

				Log.d("lat-long", lat + "......." + lon);

				LatLng user = new LatLng(lat, lon);

				// The marker title puts the city and company on separate lines.
				map.addMarker(new MarkerOptions().position(user)
						.title(info.cityName + "\n"+info.companyName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.mark_red)));

				// Jumps straight to zoom 15, then animates out to zoom 10 over 2000 ms, so the
				// view visibly pulls back around the marker.
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(user, 15));

				map.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);

			}
		}

		catch ( IOException e) {

			// Only the stack trace is printed, so the user sees the map without a marker and no
			// message.
			e.printStackTrace();

		}

	}

	/**
	 * MapFragment and getFragmentManager need API 11, which matches the class's HONEYCOMB target.
	 */
	@SuppressLint("NewApi")
	private void initializeMap() {
		if (map == null) {
			// getMap may return null, so the result is checked before any map call.
			map = ((MapFragment) getFragmentManager()
					.findFragmentById(R.id.map)).getMap();

			// check if map is created successfully or not
			if (map == null) {
				Toast.makeText(getApplicationContext(),
						"Sorry! unable to create maps", Toast.LENGTH_SHORT)
						.show();
			} else {
				// Turns on the my-location layer and its button and hides the zoom controls.
				map.setMyLocationEnabled(true);
				map.getUiSettings().setMyLocationButtonEnabled(true);
				map.getUiSettings().setZoomControlsEnabled(false);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On first start this follows the call in onCreate. Once map is set, the null guard makes
		// it do nothing, so it retries only after a failed attempt.
		initializeMap();
	}

}
