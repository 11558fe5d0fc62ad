/* Stand-in for Google Maps, a renderer backed by Google's servers: nothing is drawn; markers and camera moves are logged under the tag "MapsStandIn". */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A new zoom, and a new target unless target is null. */
public class CameraUpdate {

	final LatLng target;
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
