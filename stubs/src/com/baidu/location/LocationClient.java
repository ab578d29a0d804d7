// Stand-in for the Baidu location SDK's client: start() reports the platform's last known fix to the listeners; stop() drops a fix not yet reported.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reports at most one fix per start() and ignores the option's coordinate type, where the real SDK
 * can report repeatedly and converts to the requested type.
 */
public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (last == null) {
            return;
        }
        BDLocation location = new BDLocation();
        location.latitude = last.getLatitude();
        location.longitude = last.getLongitude();
        if (option.needAddress) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(location.latitude, location.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.city = address.getLocality() == null ? "" : address.getLocality();
                    location.address = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
                }
            } catch (IOException ignored) {
            }
        }
        handler.post(() -> {
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
