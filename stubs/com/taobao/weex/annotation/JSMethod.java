// Stand-in for the Weex runtime's annotation, which no registry serves: only what the module uses.
package com.taobao.weex.annotation;

/**
 * Without a runtime retention, this annotation can't be seen through reflection, unlike Weex's,
 * which the runtime finds that way.
 */
public @interface JSMethod {
    boolean uiThread() default true;
}
