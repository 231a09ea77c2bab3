// Stand-in for the Kepler SDK's class, which no registry serves: the pairs sent along with a page.
package com.kepler.jd.sdk.bean;

import java.util.HashMap;

public class KeplerAttachParameter extends HashMap<String, String> {

    public void putKeplerAttachParameter(String key, String value) {
        put(key, value);
    }
}
