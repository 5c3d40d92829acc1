/*
 * Converts points between the BD-09 and GCJ-02 coordinate systems with an offset-and-rotate
 * formula; both methods take and return longitude first.
 */
package unnamed;

/**
 * 坐标转换：百度坐标（BD-09）转国测局坐标（GCJ-02），后台的站点、线路接口使用 GCJ-02。
 */
public final class CoordinateConverter {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateConverter() {
    }

    /**
     * @param lng BD-09 经度
     * @param lat BD-09 纬度
     * @return {经度, 纬度}（GCJ-02）
     */
    public static double[] convert(double lng, double lat) {
        // The fixed shift of 0.0065 and 0.006 comes off first, and then the radius and angle are
        // corrected by small sine and cosine terms.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /**
     * 国测局坐标（GCJ-02）转百度坐标（BD-09），用于把后台返回的站点放到地图上
     *
     * @return {经度, 纬度}（BD-09）
     */
    public static double[] toBaidu(double lng, double lat) {
        // Inverse order of convert: the radius and angle are corrected first, and the shift is
        // added back afterwards.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
