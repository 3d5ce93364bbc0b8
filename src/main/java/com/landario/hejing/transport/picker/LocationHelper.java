/*
 * Requests updates from the GPS and network providers on the main looper. Each fix is handed to a
 * new thread, which reverse-geocodes it and posts a sticky LocationEvent on the default EventBus.
 * Because the event is sticky, a subscriber that registers later still gets the most recent one.
 * The singleton keeps only the application context and the LocationManager taken from it.
 */
package com.landario.hejing.transport.picker;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.landario.hejing.transport.event.LocationEvent;

import core.base.common.Logger;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * 定位：系统 LocationManager 取位置，Geocoder 解析地址，结果作为粘性 LocationEvent 发出
 */
public class LocationHelper implements LocationListener {
    private static final String TAG = "LocationHelper";
    private static LocationHelper instance;

    private final Context context;
    private final LocationManager locationManager;

    private LocationHelper(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** One helper per application. */
    public static synchronized LocationHelper getInstance(Context context) {
        // Compared by reference. Any context of the same app returns the same application context,
        // so the existing helper is reused.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    /**
     * 开始定位：GPS 和网络中存在的定位方式，按给定的间隔(毫秒)和距离(米)更新
     */
    public void startLocation(long minTime, float minDistance) {
        // getAllProviders also lists disabled providers. The name filter keeps only GPS and
        // network, so the passive provider and any others are skipped.
        for (String provider : locationManager.getAllProviders()) {
            if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                try {
                    // Passing the main looper makes onLocationChanged run on the main thread,
                    // whichever thread called startLocation.
                    locationManager.requestLocationUpdates(provider, minTime, minDistance, this, Looper.getMainLooper());
                } catch (SecurityException e) {
                    // The catch is inside the loop, so a refusal for one provider does not stop
                    // the request for the other.
                    Logger.error(TAG, "没有定位权限：" + e);
                }
            }
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Geocoder may block on the network, so the address is looked up off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                postLocation(location);
            }
        }).start();
    }

    private void postLocation(Location location) {
        LocationEvent event = new LocationEvent(location);
        // Coordinates are filled in before geocoding, so they are posted even when the address
        // lookup fails.
        event.latitude = location.getLatitude();
        event.lontitude = location.getLongitude();
        event.bearing = location.getBearing();
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                event.province = address.getAdminArea();
                event.city = address.getLocality();
                event.district = address.getSubLocality();
                event.street = address.getThoroughfare();
                // Any of these Address values can be null when the geocoder does not know that
                // part.
                event.addrStr = address.getAddressLine(0);
            }
        } catch (Exception e) {
            Logger.error(TAG, "地址解析失败：" + e);
        }
        // Reached on every path, including an empty or failed lookup. In that case the event
        // carries coordinates and bearing only.
        EventBus.getDefault().postSticky(event);
    }
}
