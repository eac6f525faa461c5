// Stand-in for the host's SDK: 2.1.6.RELEASE gives 2.1.
package org.zeroturnaround.javarebel.util;

public class MajorMinorOnlyFrameworkVersion implements FrameworkVersionDetector {

    private final FrameworkVersionDetector detector;

    public MajorMinorOnlyFrameworkVersion(FrameworkVersionDetector detector) {
        this.detector = detector;
    }

    public String getVersion() {
        String version = detector.getVersion();
        return version == null ? null : version.replaceFirst("^([^.]*\\.[^.]*).*", "$1");
    }
}
