/* Stand-in for Google Maps, a renderer backed by Google's servers: nothing is drawn; markers and camera moves are logged under the tag "MapsStandIn". */
package com.google.android.gms.maps;

public class UiSettings {

	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}
}
