// Stand-in for the Weex runtime's interface, which no registry serves: only what the module uses.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
