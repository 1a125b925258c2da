/* Stand-in for a map SDK's location provider (no map service or location device here): openMap shows
 * the place on MapActivity, a plain screen with the coordinates and the address as text. */
package com.allavio.map;

import android.content.Context;
import android.content.Intent;

import com.allavio.nim.uikit.api.model.location.LocationProvider;

public class MapLocationProvider implements LocationProvider {

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(MapActivity.EXTRA_LONGITUDE, longitude);
        intent.putExtra(MapActivity.EXTRA_LATITUDE, latitude);
        intent.putExtra(MapActivity.EXTRA_ADDRESS, address);
        context.startActivity(intent);
    }
}
