/*
 * Checks the replies the module sends through JSCallback, recording each one as its status and
 * message. init should succeed, then report that it has already succeeded, then fail once the app
 * restarts with no keys. openurl should reject a missing url, fail on a page with no context,
 * report the JD app as absent, and finally open it with the user info attached.
 */
package com.calberix.uzkJDopen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UZKJDopenSDKWXModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> msgs = new ArrayList<>();
    private final JSCallback reply = data -> msgs.add(((JSONObject) data).getBoolean("status") + " " + ((JSONObject) data).getString("msg"));

    @Test
    public void init() {
        UZKJDopenSDKWXModule module = Example.startModule("key", "secret", activity);
        module.init(reply);
        module.init(reply);
        // Running onCreate again with null keys overwrites the static keys left by the first
        // start.
        Example.startModule(null, null, activity).init(reply);

        assertEquals(List.of("true 初始化成功", "true 初始化已经成功，无需重复初始化",
                "false 初始化失败；请检查包名,签名证书是否和注册一致appkey,appsecret是否一致"), msgs);
    }

    @Test
    public void openurl() {
        UZKJDopenSDKWXModule module = Example.startModule("key", "secret", activity);
        String url = "https://item.jd.com/100.html";
        JSONObject options = new JSONObject();
        options.put("userinfo", "user-1");
        module.openurl(options, reply);
        options.put("url", url);
        module.openurl(options, reply);
        // The JD app is installed from here on.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.jingdong.app.mall"), new ResolveInfo());
        module.openurl(options, reply);
        // A page without a context makes the SDK throw.
        Example.startModule("key", "secret", null).openurl(options, reply);
        shadowOf(Looper.getMainLooper()).idle();

        // The replies from the second and third openurl calls come after the fourth call's reply,
        // so they arrive only once the looper has idled.
        assertEquals(List.of("false URL不能为空", "false 呼起异常", "false 您未安装京东app", "true 呼起正常"), msgs);
        // Only the third call starts an activity, and its userinfo option travels as the extra
        // keplerCustomerInfo.
        assertEquals("user-1", shadowOf(activity).getNextStartedActivity().getStringExtra("keplerCustomerInfo"));
    }
}
