// Stand-in for the host's SDK: this plain host holds the listener itself.
package org.zeroturnaround.javarebel.integration.util;

import org.zeroturnaround.javarebel.RequestListener;

public class WeakUtil {

    public static RequestListener weak(RequestListener listener) {
        return listener;
    }
}
