// Stand-in for the Weex runtime's class, which no registry serves: only what the module uses.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    /** The page that the module serves; the runtime sets it. */
    public WXSDKInstance mWXSDKInstance;
}
