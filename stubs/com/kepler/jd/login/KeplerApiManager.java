// Stand-in for the Kepler SDK, which no registry serves: it does not sign the app in with JD, but
// takes any keys given; it opens jd.com pages in the JD app when that is installed.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    public static void asyncInitSdk(Application application, String appKey, String appSecret, AsyncInitListener listener) {
        if (application != null && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    public static KeplerApiManager getWebViewService() {
        return new KeplerApiManager();
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        String host = Uri.parse(url).getHost();
        if (host == null || !(host.equals("jd.com") || host.endsWith(".jd.com"))) {
            action.onStatus(4, "url not in whitelist");
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.jingdong.app.mall");
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            action.onStatus(3, "JD app not installed");
            return null;
        }
        parameter.forEach(intent::putExtra);
        context.startActivity(intent);
        action.onStatus(0, "opened");
        return new KelperTask();
    }
}
