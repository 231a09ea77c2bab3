package com.calberix.uzkJDopen;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Called once by the host app when it starts; keeps the Application and the Kepler keys that the
 * app declares as meta-data "appkey" and "appsecret".
 */
public class UZKJDopenSDK_AppProxy {

    public static Application mApp;
    public static boolean is_init = false;
    public static String appkey;
    public static String appsecret;

    /**
     * mApp is set before the keys are read, so it is kept even when reading them fails.
     */
    public void onCreate(Application application) {
        mApp = application;
        try {
            // With no meta-data at all, metaData is null and the next line throws into the catch;
            // the keys then keep their earlier values, which are null on a first start.
            Bundle metaData = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            appkey = metaData.getString("appkey");
            appsecret = metaData.getString("appsecret");
        } catch (Exception e) {
            Log.e("Kepler", "读取appkey,appsecret失败", e);
        }
    }
}
