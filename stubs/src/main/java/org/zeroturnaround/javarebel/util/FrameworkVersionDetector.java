// Stand-in for the host's SDK.
package org.zeroturnaround.javarebel.util;

public interface FrameworkVersionDetector {

    String getVersion();
}
