/*
 * Exposes two Weex JavaScript methods, both run on the UI thread, that wrap the Kepler SDK. init
 * starts asynchronous SDK initialization with the application, key and secret held by
 * UZKJDopenSDK_AppProxy. openurl opens a URL in the SDK's web view page. Both report through ans,
 * which sends the JavaScript callback a JSON object holding a boolean status and a message.
 * openurl never reads is_init, so calling init first is left to the script.
 */
package com.calberix.uzkJDopen;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class UZKJDopenSDKWXModule extends WXModule {

    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * module; openurl's SDK status callbacks are re-posted here before they reach JavaScript.
     */
    final Handler mHandler = new Handler();

    /**
     * One object is shared by every openurl call on this instance, so the customer info put in by
     * one call is still in it for the next.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    KelperTask mKelperTask;

    /**
     * Copied from the proxy's static fields once, when the module is created; init's listener
     * updates only this instance's copy.
     */
    boolean is_init =   UZKJDopenSDK_AppProxy.is_init;
    String appkey = UZKJDopenSDK_AppProxy.appkey;
    String appsecret = UZKJDopenSDK_AppProxy.appsecret;

    @JSMethod(uiThread = true)
    public void init(final JSCallback callback){
        if (is_init){
            ans(true,"初始化已经成功，无需重复初始化",callback);
            return;
        }
        // 异步初始化
        KeplerApiManager.asyncInitSdk(UZKJDopenSDK_AppProxy.mApp, appkey,
                appsecret,
                new AsyncInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
                        is_init = true;
                        ans(true,"初始化成功",callback);
                    }

                    @Override
                    public void onFailure() {
                        is_init = false;
                        Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
                        ans(false,"初始化失败；请检查包名,签名证书是否和注册一致appkey,appsecret是否一致",callback);
                    }
                });

    }

    @JSMethod(uiThread = true)
    public void openurl(JSONObject options, final JSCallback callback) {
        String url = options.getString("url");
        String userinfo = options.getString("userinfo");
        try {
            // Put in before the URL is checked, and any exception is swallowed so a failure here
            // does not stop the page from opening.
            mKeplerAttachParameter.putKeplerAttachParameter("keplerCustomerInfo", userinfo);
        }catch (Exception e){

        }
        if (isNullOrEmpty(url)) {
            ans(false,"URL不能为空",callback);
            return;
        }
        // This cast sits outside the try, so a Weex context that is not an Activity throws a
        // ClassCastException to the caller rather than answering the callback.
        final Activity context = (Activity) mWXSDKInstance.getContext();
        try {

            mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, mKeplerAttachParameter,
                    new OpenAppAction() {
                        @Override
                        public void onStatus(final int status, final String msg) {
                            mHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    // Statuses 0, 2, 3, 4 and -1100 each answer the callback once
                                    // with the message shown; status 1 and any unlisted value send
                                    // nothing.
                                    switch (status) {
                                                case 0:
                                                    ans(true,"呼起正常",callback);
                                                    break;
                                                case 1:

                                                    break;
                                                case 2:
                                                    ans(false,"呼起协议异常",callback);
                                                    break;
                                                case 3:
                                                    Log.e("Kepler", "您未安装京东app");
                                                    ans(false,"您未安装京东app",callback);
                                                    break;
                                                case 4:
                                               ans(false,"url不在白名单",callback);
                                               break;
                                                case -1100:
                                                 ans(false,"网络异常，请重试！",callback);
                                                    break;
                                    }

                                    // The task reference survives only status 1; every other
                                    // status, listed or not, clears it.
                                    if (status != 1) {
                                        mKelperTask = null;
                                    }
                                }
                            });

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ans(false,"呼起异常",callback);
        }

    }

    /**
     * Each call invokes the callback exactly once with the keys status and msg.
     */
    private void ans(boolean status, String msg, JSCallback callback){
        JSONObject res = new JSONObject();
        if(status){
            res.put("status",true);
        }else{
            res.put("status",false);
        }
        res.put("msg",msg);
        callback.invoke(res);
    }



    private boolean isNullOrEmpty(String content) {
        return null == content || content.length() == 0 || "".equals(content);
    }

}
