/*
 * Runs the module and the push requests in a Robolectric app and prints every reply. startModule
 * writes the keys into the app's package meta-data, runs the app proxy's onCreate so it reads them
 * into its static fields, and returns a module bound to the page. run takes appkey, appsecret and
 * a JSON options string from system properties, calls init and openurl, idles the main looper,
 * then prints the push service and sends both notify guide requests.
 */
package com.calberix.uzkJDopen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.vivo.push.context.PushServiceManager;
import com.vivo.push.notifyguide.NotifyGuideDialogManager;
import com.vivo.push.notifyguide.NotifyGuideManager;
import com.vivo.pushservice.PushServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the host app's part; the README gives the command. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** Starts the app with the given keys in its meta-data, and a module on the given page. */
    static UZKJDopenSDKWXModule startModule(String appkey, String appsecret, Activity page) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("appkey", appkey);
        metaData.putString("appsecret", appsecret);
        // The meta-data has to be in place before onCreate, because onCreate reads the keys only
        // at that moment.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        new UZKJDopenSDK_AppProxy().onCreate(app);
        UZKJDopenSDKWXModule module = new UZKJDopenSDKWXModule();
        module.mWXSDKInstance = new WXSDKInstance(page);
        return module;
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        UZKJDopenSDKWXModule module = startModule(System.getProperty("appkey"), System.getProperty("appsecret"),
                Robolectric.buildActivity(Activity.class).setup().get());
        module.init(data -> System.out.println("init: " + data));
        module.openurl(JSONObject.parseObject(System.getProperty("options", "{}")), data -> System.out.println("openurl: " + data));
        // Runs the tasks posted to the main looper, so replies that arrive that way print before
        // the push part starts.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("push service: " + PushServiceManager.getInstance().getService(app));
        // The provider is registered after the first getService but before the requests, so both
        // requests get code 0 rather than error 10001.
        Robolectric.setupContentProvider(PushServiceProvider.class, "com.vivo.pushservice");
        new NotifyGuideManager(state -> System.out.println("notify guide: " + state)).request(app);
        new NotifyGuideDialogManager(state -> System.out.println("notify guide dialog: " + state)).request(app);
    }
}
