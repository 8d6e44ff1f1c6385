/*
 * Collects device details: a cached Wi-Fi MAC address, a device id built from two fixed parts, the
 * current locale string and the network type. One lazily created shared instance supplies the MAC
 * and id, while the locale and network lookups are static and return fallbacks instead of
 * throwing.
 */
package app.util4;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.util4.NetworkHelper;

/**
 * 获取设备信息
 */
public class DeviceInfo {
    public String macAddress;
    public static final String DEFAULT_MAC = "00:00:00:00:00:00";

    public static DeviceInfo instance;

    /**
     * Takes the first 8 characters of getDeviceId, which always come from getImei's value.
     */
    public static String getShortDeviceId(Context context) {
        return getInstance(context).getDeviceId().substring(0, 8);
    }



    /**
     * Falls back to DEFAULT_MAC both when the lookup gives an empty address and when it throws.
     */
    public DeviceInfo(Context context) {
        try {
            macAddress = NetworkHelper.getWifiInfo(null, context).getMacAddress();
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = DEFAULT_MAC;
            }
        } catch (Exception e) {
            Logger.logException(e);
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = DEFAULT_MAC;
            }
        }
    }

    /**
     * 获取语言，国家和区域信息：zh_CN
     */
    public static String getLocale(Context context) {
        if (context == null)
            return "";
        try {
            Configuration configuration = context.getResources().getConfiguration();
            return configuration.locale.toString();
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Mobile connections are mapped by their subtype and Wi-Fi returns WIFI; no connection, any
     * other type or any exception returns NONE.
     */
    public static NetworkType getNetworkType(Context context) {
        try {
            NetworkInfo info = NetworkHelper.getActiveNetworkInfo(null, context);
            if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NetworkType.fromSubtype(info.getSubtype());
            } else if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.WIFI;
            } else {
                return NetworkType.NONE;
            }
        } catch (Exception e) {
            return NetworkType.NONE;
        }
    }

    public String getMacAddress3() {
        return macAddress;
    }

    /**
     * Builds the instance on the first call with that call's context, so later contexts are
     * ignored; the null check has no locking.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public String getDeviceId() {
        // Joins the IMEI and serial with "|"; an empty serial is replaced by fifteen zeros so the
        // id keeps the same shape.
        String deviceId = getImei() + "|";
        String serial = getSerial();
        return TextUtils.isEmpty(serial) ? deviceId + "000000000000000" : deviceId + serial;
    }

    public String getSerial() {
        String serial = "000000000000000";
        return serial;
    }

    public String getImei() {
        String str = "000000000000000";
        return str;
    }
}
