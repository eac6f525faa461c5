// Stand-in for the host's SDK.
package org.zeroturnaround.javarebel.util;

public class FrameworkVersionDetectors {

    public static FrameworkVersionDetector byPackageImpl(Class<?> c) {
        return () -> c.getPackage().getImplementationVersion();
    }
}
