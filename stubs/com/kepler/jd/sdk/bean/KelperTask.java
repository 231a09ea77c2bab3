// Stand-in for the Kepler SDK's class, which no registry serves: a page being opened.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
