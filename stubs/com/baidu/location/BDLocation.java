// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location, not served): one location fix.
package com.baidu.location;

/**
 * Has no address fields, unlike the Baidu SDK's BDLocation, which also offers getAddrStr, getCity
 * and more.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    /** The value the SDK reports for latitude and longitude when there is no fix. */
    public static final double NO_FIX = 4.9E-324;

    private double latitude = NO_FIX;
    private double longitude = NO_FIX;
    private int locType = TypeCriteriaException;
    private String coorType;
    private float radius;
    private String time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", coorType=" + coorType + ", latitude=" + latitude
                + ", longitude=" + longitude + ", radius=" + radius + ", time=" + time + '}';
    }
}
