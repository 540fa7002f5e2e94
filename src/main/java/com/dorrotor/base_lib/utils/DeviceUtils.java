package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

public class DeviceUtils {

    private static final String PREFS_NAME = "base_device";
    private static final String KEY_TERMINAL = "terminal";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static volatile String terminal;

    /**
     * Identifier of this installation, sent to the server as the client token. It is a random
     * UUID created on first use and kept in private preferences, so it stays the same until the
     * app's data is cleared or the app is reinstalled.
     */
    public static String getTerminal(Context context) {
        String id = terminal;
        if (id != null) {
            return id;
        }
        synchronized (DeviceUtils.class) {
            if (terminal == null) {
                SharedPreferences prefs = context.getApplicationContext()
                        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                id = prefs.getString(KEY_TERMINAL, null);
                if (TextUtils.isEmpty(id)) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString(KEY_TERMINAL, id).commit();
                }
                terminal = id;
            }
            return terminal;
        }
    }

    /**
     * IPv4 address of the first active non-loopback interface (Wi-Fi or mobile), or null when
     * there is none.
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The app's versionCode, or 0 when it cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * e.g. "Android 9".
     */
    public static String getPhoneSystem(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Manufacturer and model, e.g. "Xiaomi MI 8".
     */
    public static String getPhoneModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * One line describing device, system and app version, for crash reports.
     */
    public static String getDeviceDesc(Context context) {
        return getPhoneModel(context)
                + ", " + getPhoneSystem(context) + " (API " + Build.VERSION.SDK_INT + ")"
                + ", app " + getAppVersionName(context) + " (" + getAppVersionCode(context) + ")";
    }

    /**
     * Whether the WeChat app is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
