// Stand-in for the Baidu location SDK's fix: the platform's position, with city and address from the Geocoder or empty.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    String city = "";
    String address = "";

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return address;
    }
}
