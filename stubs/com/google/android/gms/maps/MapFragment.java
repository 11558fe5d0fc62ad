/* Stand-in for Google Maps, a renderer backed by Google's servers: nothing is drawn; markers and camera moves are logged under the tag "MapsStandIn". */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A plain green area where the map would be. */
public class MapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(0xFFC5E1A5);
		return view;
	}

	public GoogleMap getMap() {
		return map;
	}
}
