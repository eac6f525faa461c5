// Stand-in for the host's SDK.
package org.zeroturnaround.javarebel.util;

import java.util.Arrays;
import java.util.Objects;

public class FirstFoundVersionDetector implements FrameworkVersionDetector {

    private final FrameworkVersionDetector[] detectors;

    public FirstFoundVersionDetector(FrameworkVersionDetector[] detectors) {
        this.detectors = detectors;
    }

    public String getVersion() {
        return Arrays.stream(detectors).map(FrameworkVersionDetector::getVersion).filter(Objects::nonNull).findFirst().orElse(null);
    }
}
