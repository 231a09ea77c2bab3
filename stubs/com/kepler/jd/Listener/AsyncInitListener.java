// Stand-in for the Kepler SDK's interface, which no registry serves: only what the module uses.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
